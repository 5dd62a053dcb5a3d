/*
 * Fills the _stringHelper field of a RoyalMoreFragment with a StringHelper taken from the provider
 * given at construction.
 */
package com.renvofen.m4marry.ui.main.royal;

import javax.inject.Provider;

import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class RoyalCommunicationFragmentMembersInjector implements MembersInjector<RoyalMoreFragment> {
  private final Provider<StringHelper> helperProvider;

  public RoyalCommunicationFragmentMembersInjector(Provider<StringHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(RoyalMoreFragment instance) {
    injectHelper(instance, helperProvider.get());
  }

  /**
   * Static, so a caller that already holds a helper can set the field without a provider; any
   * earlier value is overwritten.
   */
  public static void injectHelper(RoyalMoreFragment instance, StringHelper helper) {
    instance._stringHelper = helper;
  }
}
