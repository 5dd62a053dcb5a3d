/*
 * Fills the _stringHelper field of a RoyalDashboardFragment with a StringHelper from the provider
 * passed in at construction.
 */
package com.renvofen.m4marry.ui.main.royal;

import javax.inject.Provider;

import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class RoyalHomeFragmentMembersInjector implements MembersInjector<RoyalDashboardFragment> {
  private final Provider<StringHelper> helperProvider;

  public RoyalHomeFragmentMembersInjector(Provider<StringHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(RoyalDashboardFragment instance) {
    // The provider is asked on every call rather than once at construction, so repeated injection
    // may bring a different helper.
    injectHelper(instance, helperProvider.get());
  }

  public static void injectHelper(RoyalDashboardFragment instance, StringHelper helper) {
    instance._stringHelper = helper;
  }
}
