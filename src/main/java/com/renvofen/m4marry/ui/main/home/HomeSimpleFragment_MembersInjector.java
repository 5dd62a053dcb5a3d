package com.renvofen.m4marry.ui.main.home;

import com.renvofen.m4marry.util.EventBus;
import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

/**
 * Targets HomeMatchFragment. The two writes are independent and may run in either order.
 */
public final class HomeSimpleFragment_MembersInjector implements MembersInjector<HomeMatchFragment> {
  public static void injectEventBus(HomeMatchFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectStringHelper(HomeMatchFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
