/*
 * Fills the _stringHelper field of a PackageExpiryFragment, taking one StringHelper from the
 * provider on each injectMembers call.
 */
package com.renvofen.m4marry.ui.main.home;

import javax.inject.Provider;

import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class HomeFragment_MembersInjector implements MembersInjector<PackageExpiryFragment> {
  private final Provider<StringHelper> stringHelperProvider;

  public HomeFragment_MembersInjector(Provider<StringHelper> stringHelperProvider) {
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(PackageExpiryFragment instance) {
    injectStringHelper(instance, stringHelperProvider.get());
  }

  /**
   * Writes _stringHelper directly; the setter name drops the underscore, so renaming the field
   * means editing here.
   */
  public static void injectStringHelper(PackageExpiryFragment instance, StringHelper stringHelper) {
    instance._stringHelper = stringHelper;
  }
}
