/*
 * Fills two fields of a MatchesCommonFragment, festiveThemeUtils and stringHelper, from two
 * providers passed to the constructor. injectMembers takes one value from each provider and hands
 * it to the matching static setter. The static setters only assign the field, so a caller that
 * already holds a value can set it without any provider.
 */
package com.renvofen.m4marry.ui.main.listings.matches;

import javax.inject.Provider;

import com.renvofen.m4marry.util.StringHelper;
import com.renvofen.m4marry.util.festive.FestiveThemeUtils;
import dagger.MembersInjector;

public final class FestiveMatchesFragmentInjector implements MembersInjector<MatchesCommonFragment> {
  private final Provider<FestiveThemeUtils> festiveThemeUtilsProvider;
  private final Provider<StringHelper> stringHelperProvider;

  public FestiveMatchesFragmentInjector(Provider<FestiveThemeUtils> festiveThemeUtilsProvider, Provider<StringHelper> stringHelperProvider) {
    this.festiveThemeUtilsProvider = festiveThemeUtilsProvider;
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(MatchesCommonFragment instance) {
    // festiveThemeUtils is assigned before stringHelper, and each provider is asked once per call,
    // so calling injectMembers again reassigns both fields.
    injectFestiveThemeUtils(instance, festiveThemeUtilsProvider.get());
    injectStringHelper(instance, stringHelperProvider.get());
  }

  public static void injectFestiveThemeUtils(MatchesCommonFragment instance, FestiveThemeUtils festiveThemeUtils) {
    instance.festiveThemeUtils = festiveThemeUtils;
  }

  public static void injectStringHelper(MatchesCommonFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
