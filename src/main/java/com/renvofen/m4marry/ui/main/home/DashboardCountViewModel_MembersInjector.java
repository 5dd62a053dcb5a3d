/*
 * Sets the field-injected InternetUtils and EncryptUtil of an already constructed
 * DashboardCountViewModel; injectMembers takes one value from each provider and assigns it through
 * the matching static setter.
 */
package com.renvofen.m4marry.ui.main.home;

import javax.inject.Provider;

import com.renvofen.m4marry.util.EncryptUtil;
import com.renvofen.m4marry.util.InternetUtils;

import dagger.MembersInjector;

public final class DashboardCountViewModel_MembersInjector implements MembersInjector<DashboardCountViewModel> {
  private final Provider<InternetUtils> internetUtilsProvider;
  private final Provider<EncryptUtil> encryptUtilProvider;

  public DashboardCountViewModel_MembersInjector(Provider<InternetUtils> internetUtilsProvider, Provider<EncryptUtil> encryptUtilProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public void injectMembers(DashboardCountViewModel instance) {
    // InternetUtils is assigned before EncryptUtil, and each provider is asked once per call.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectEncryptUtil(instance, encryptUtilProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible within this package.
   */
  public static void injectInternetUtils(DashboardCountViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectEncryptUtil(DashboardCountViewModel instance, EncryptUtil encryptUtil) {
    instance.encryptUtil = encryptUtil;
  }
}
