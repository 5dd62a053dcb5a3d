/*
 * Fills the internetUtils and stringHelper fields of a ListingFragmentViewModel after it is
 * constructed. injectMembers takes one value from each provider and hands it to a static setter,
 * and those setters can also be called directly with known values.
 */
package com.renvofen.m4marry.ui.main.listings.profileactivities;

import javax.inject.Provider;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class ListingFragmentViewModelMembersInjector implements MembersInjector<ListingFragmentViewModel> {
  private final Provider<InternetUtils> internetUtilsProvider;
  private final Provider<StringHelper> stringHelperProvider;

  public ListingFragmentViewModelMembersInjector(Provider<InternetUtils> internetUtilsProvider, Provider<StringHelper> stringHelperProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(ListingFragmentViewModel instance) {
    // Internet utilities are assigned before the string helper, and each provider is queried once
    // per call.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectStringHelper(instance, stringHelperProvider.get());
  }

  public static void injectInternetUtils(ListingFragmentViewModel instance,
      InternetUtils internetUtils) {
    // A direct field write, so the field must be visible from this package.
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(ListingFragmentViewModel instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
