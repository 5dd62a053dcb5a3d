/*
 * Fills a HomeMatchFragment's EventBus and StringHelper fields; injectMembers asks each provider
 * once and passes the results to the static setters.
 */
package com.renvofen.m4marry.ui.main.home;

import javax.inject.Provider;

import com.renvofen.m4marry.util.EventBus;
import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class HomeSimpleFragment_MembersInjector implements MembersInjector<HomeMatchFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<StringHelper> stringHelperProvider;

  public HomeSimpleFragment_MembersInjector(Provider<EventBus> eventBusProvider, Provider<StringHelper> stringHelperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(HomeMatchFragment instance) {
    // EventBus goes in before StringHelper; if a provider throws, the field after it stays unset.
    injectEventBus(instance, eventBusProvider.get());
    injectStringHelper(instance, stringHelperProvider.get());
  }

  /**
   * Direct writes need both fields reachable from this package.
   */
  public static void injectEventBus(HomeMatchFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectStringHelper(HomeMatchFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
