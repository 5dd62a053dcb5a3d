package com.renvofen.m4marry.ui.main.home;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.util.EventBus;

import dagger.MembersInjector;

/**
 * Plain field writes with no required order between them. Each target field must stay reachable
 * from this package.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  public static void injectEventBus(HomeActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataStoreHelper(HomeActivity instance,
      DataStoreHelper dataStoreHelper) {
    instance.dataStoreHelper = dataStoreHelper;
  }
}
