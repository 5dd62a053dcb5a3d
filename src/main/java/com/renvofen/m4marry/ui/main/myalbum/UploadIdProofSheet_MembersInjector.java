/*
 * Fills the dataStoreHelper field of a MyAlbumDetailFragment. Each injectMembers call takes a
 * value from the provider and passes it to the static setter, which can also be used directly.
 */
package com.renvofen.m4marry.ui.main.myalbum;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;

public final class UploadIdProofSheet_MembersInjector implements MembersInjector<MyAlbumDetailFragment> {
  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public UploadIdProofSheet_MembersInjector(Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public void injectMembers(MyAlbumDetailFragment instance) {
    injectDataStoreHelper(instance, dataStoreHelperProvider.get());
  }

  public static void injectDataStoreHelper(MyAlbumDetailFragment instance,
      DataStoreHelper dataStoreHelper) {
    instance.dataStoreHelper = dataStoreHelper;
  }
}
