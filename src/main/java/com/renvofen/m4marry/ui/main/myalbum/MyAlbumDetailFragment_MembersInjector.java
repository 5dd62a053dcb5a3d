package com.renvofen.m4marry.ui.main.myalbum;

import dagger.MembersInjector;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;

/**
 * Targets MyAlbumImagePagerFragment; its dataStoreHelper field must stay visible within this
 * package.
 */
public final class MyAlbumDetailFragment_MembersInjector implements MembersInjector<MyAlbumImagePagerFragment> {
  public static void injectDataStoreHelper(MyAlbumImagePagerFragment instance,
      DataStoreHelper dataStoreHelper) {
    instance.dataStoreHelper = dataStoreHelper;
  }
}
