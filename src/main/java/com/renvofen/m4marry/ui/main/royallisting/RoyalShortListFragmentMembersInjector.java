/*
 * Fills the stringHelper field of a RoyalShortListFragment: injectMembers asks the stored provider
 * for a value on each call and hands it to the static injectStringHelper. Callers that already
 * hold a value can call that setter directly.
 */
package com.renvofen.m4marry.ui.main.royallisting;

import javax.inject.Provider;

import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

/**
 * Sets the injected fields of {@link RoyalShortListFragment}.
 */
public final class RoyalShortListFragmentMembersInjector implements MembersInjector<RoyalShortListFragment> {
  /**
   * Supplied at construction; get() runs once per injectMembers call.
   */
  private final Provider<StringHelper> stringHelperProvider;

  public RoyalShortListFragmentMembersInjector(Provider<StringHelper> stringHelperProvider) {
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(RoyalShortListFragment instance) {
    injectStringHelper(instance, stringHelperProvider.get());
  }

  public static void injectStringHelper(RoyalShortListFragment object,
      StringHelper stringHelper) {
	  object.stringHelper = stringHelper;
  }
}
