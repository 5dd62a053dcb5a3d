/*
 * Fills the StringHelper field of a HomeFragment2 with one value fetched from the provider on each
 * injectMembers call.
 */
package com.renvofen.m4marry.ui.main.home;

import javax.inject.Provider;

import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class HomeBottomSheet_MembersInjector implements MembersInjector<HomeFragment2> {
  private final Provider<StringHelper> stringHelperProvider;

  public HomeBottomSheet_MembersInjector(Provider<StringHelper> stringHelperProvider) {
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(HomeFragment2 instance) {
    injectStringHelper(instance, stringHelperProvider.get());
  }

  /**
   * Callable on its own with a ready StringHelper; it writes the field directly.
   */
  public static void injectStringHelper(HomeFragment2 instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
