/*
 * Fills the dataStoreHelper field of a MyAlbumImagePagerFragment. injectMembers takes a value from
 * the provider on each call and passes it to the static setter, which can also be called directly
 * with a ready DataStoreHelper.
 */
package com.renvofen.m4marry.ui.main.myalbum;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;

public final class MyAlbumDetailFragment_MembersInjector implements MembersInjector<MyAlbumImagePagerFragment> {
  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public MyAlbumDetailFragment_MembersInjector(Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public void injectMembers(MyAlbumImagePagerFragment instance) {
    injectDataStoreHelper(instance, dataStoreHelperProvider.get());
  }

  public static void injectDataStoreHelper(MyAlbumImagePagerFragment instance,
      DataStoreHelper dataStoreHelper) {
    instance.dataStoreHelper = dataStoreHelper;
  }
}
