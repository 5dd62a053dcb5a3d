/*
 * Fills the string-helper and internet-utils fields of an already built ViewHoroscopeViewModel.
 * injectMembers asks each provider for a value at call time and passes it to the matching static
 * setter, string helper first. Either static setter can be called by itself to assign only that
 * field.
 */
package com.renvofen.m4marry.ui.main.myaccount.horoscope;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class ViewHoroscopeViewModelMembersInjector implements MembersInjector<ViewHoroscopeViewModel> {
  private final Provider<StringHelper> stringHelperProvider;
  private final Provider<InternetUtils> internetUtilsProvider;

  public ViewHoroscopeViewModelMembersInjector(Provider<StringHelper> stringHelperProvider, Provider<InternetUtils> internetUtilsProvider) {
    this.stringHelperProvider = stringHelperProvider;
    this.internetUtilsProvider = internetUtilsProvider;
  }

  @Override
  public void injectMembers(ViewHoroscopeViewModel instance) {
    // The providers are queried per call, so sharing of helpers across view models follows each
    // provider's binding.
    injectStringHelper(instance, stringHelperProvider.get());
    injectInternetUtils(instance, internetUtilsProvider.get());
  }

    public static void injectStringHelper(ViewHoroscopeViewModel instance, StringHelper stringHelper) {
        instance.stringHelper = stringHelper;
    }

    public static void injectInternetUtils(ViewHoroscopeViewModel instance,
        InternetUtils internetUtils) {
        instance.internetUtils = internetUtils;
    }
}
