/*
 * Sets the stringHelper field of a LocationMatchesFragment from a StringHelper provider. Each
 * injectMembers call asks the provider once and passes the result to the static setter. A caller
 * that already holds a StringHelper can call that setter directly.
 */
package com.renvofen.m4marry.ui.main.listings.matches;

import javax.inject.Provider;

import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class MatchesFragmentStringHelperInjector implements MembersInjector<LocationMatchesFragment> {
  private final Provider<StringHelper> stringHelperProvider;

  public MatchesFragmentStringHelperInjector(Provider<StringHelper> stringHelperProvider) {
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(LocationMatchesFragment instance) {
    injectStringHelper(instance, stringHelperProvider.get());
  }

  public static void injectStringHelper(LocationMatchesFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
