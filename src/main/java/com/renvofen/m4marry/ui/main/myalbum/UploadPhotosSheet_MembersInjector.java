/*
 * Sets the dataStoreHelper and eventBus fields of a MyAlbumFragment. injectMembers gets one value
 * from each provider per call, dataStoreHelper first, and passes each to its own static setter,
 * which assigns the field directly and can also be called alone.
 */
package com.renvofen.m4marry.ui.main.myalbum;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.util.EventBus;

public final class UploadPhotosSheet_MembersInjector implements MembersInjector<MyAlbumFragment> {
  private final Provider<DataStoreHelper> dataStoreHelperProvider;
  private final Provider<EventBus> eventBusProvider;

  public UploadPhotosSheet_MembersInjector(Provider<DataStoreHelper> dataStoreHelperProvider, Provider<EventBus> eventBusProvider) {
    this.dataStoreHelperProvider = dataStoreHelperProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(MyAlbumFragment instance) {
    injectDataStoreHelper(instance, dataStoreHelperProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectDataStoreHelper(MyAlbumFragment instance,
      DataStoreHelper dataStoreHelper) {
    instance.dataStoreHelper = dataStoreHelper;
  }

  public static void injectEventBus(MyAlbumFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
