/*
 * Sets the StringHelper and FestiveThemeUtils fields of a SearchListingFragment from two
 * providers. injectMembers pulls one value from each provider per call and hands it to a static
 * setter that writes the field directly.
 */
package com.renvofen.m4marry.ui.main.listings.searchListing;

import javax.inject.Provider;

import com.renvofen.m4marry.util.StringHelper;
import com.renvofen.m4marry.util.festive.FestiveThemeUtils;
import dagger.MembersInjector;

public final class SearchListingMembersInjector implements MembersInjector<SearchListingFragment> {
  private final Provider<StringHelper> stringHelperProvider;
  private final Provider<FestiveThemeUtils> festiveThemeUtilsProvider;

  public SearchListingMembersInjector(Provider<StringHelper> stringHelperProvider, Provider<FestiveThemeUtils> festiveThemeUtilsProvider) {
    this.stringHelperProvider = stringHelperProvider;
    this.festiveThemeUtilsProvider = festiveThemeUtilsProvider;
  }

  @Override
  public void injectMembers(SearchListingFragment instance) {
    // StringHelper is assigned before FestiveThemeUtils. Each get() call may return a new or a
    // shared instance, depending on how the provider was bound.
    injectStringHelper(instance, stringHelperProvider.get());
    injectFestiveThemeUtils(instance, festiveThemeUtilsProvider.get());
  }

  public static void injectStringHelper(SearchListingFragment instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  public static void injectFestiveThemeUtils(SearchListingFragment instance,
      FestiveThemeUtils festiveThemeUtils) {
    instance.festiveThemeUtils = festiveThemeUtils;
  }
}
