package com.renvofen.m4marry.ui.main.myalbum;

import dagger.MembersInjector;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;

/**
 * Targets MyAlbumDetailFragment; its dataStoreHelper field must stay visible within this package.
 */
public final class UploadIdProofSheet_MembersInjector implements MembersInjector<MyAlbumDetailFragment> {
  public static void injectDataStoreHelper(MyAlbumDetailFragment instance,
      DataStoreHelper dataStoreHelper) {
    instance.dataStoreHelper = dataStoreHelper;
  }
}
