/*
 * Fills a HomeActivity's EventBus and DataStoreHelper fields; injectMembers pulls one value from
 * each provider and assigns it through the static setters.
 */
package com.renvofen.m4marry.ui.main.home;

import javax.inject.Provider;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.util.EventBus;

import dagger.MembersInjector;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public HomeActivity_MembersInjector(Provider<EventBus> eventBusProvider, Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // EventBus is set first, then DataStoreHelper; neither value is checked for null here.
    injectEventBus(instance, eventBusProvider.get());
    injectDataStoreHelper(instance, dataStoreHelperProvider.get());
  }

  /**
   * Direct field write, so HomeActivity must keep the field non-private and in this package.
   */
  public static void injectEventBus(HomeActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataStoreHelper(HomeActivity instance,
      DataStoreHelper dataStoreHelper) {
    instance.dataStoreHelper = dataStoreHelper;
  }
}
