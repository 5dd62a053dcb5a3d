/*
 * Members injector for FavouritesFragmentViewModel that holds providers for InternetUtils and
 * StringHelper. injectMembers draws one value from each provider per call and writes them, through
 * the two static setters, into the view model's internetUtils and stringHelper fields.
 */
package com.renvofen.m4marry.ui.main.listings.favourites;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

/** Injects the fields of [FavouritesFragmentViewModel].*/
public final class FavouritesFragmentViewModelInjector implements MembersInjector<FavouritesFragmentViewModel> {
  private final Provider<InternetUtils> internetUtilsProvider;
  private final Provider<StringHelper> stringHelperProvider;

  public FavouritesFragmentViewModelInjector(Provider<InternetUtils> internetUtilsProvider, Provider<StringHelper> stringHelperProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(FavouritesFragmentViewModel instance) {
    // The fields are set in a fixed order with internetUtils first, so if that provider throws,
    // stringHelper is left untouched.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectStringHelper(instance, stringHelperProvider.get());
  }

    public static void injectInternetUtils(FavouritesFragmentViewModel favouritesFragmentViewModel, InternetUtils internetUtils) {
        favouritesFragmentViewModel.internetUtils = internetUtils;
    }

    public static void injectStringHelper(FavouritesFragmentViewModel favouritesFragmentViewModel, StringHelper stringHelper) {
        favouritesFragmentViewModel.stringHelper = stringHelper;
    }
}
