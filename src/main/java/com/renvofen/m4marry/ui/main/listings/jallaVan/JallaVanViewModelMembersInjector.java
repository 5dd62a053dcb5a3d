package com.renvofen.m4marry.ui.main.listings.jallaVan;

import com.renvofen.m4marry.util.InternetUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class JallaVanViewModelMembersInjector implements MembersInjector<JallaVanViewModel> {
  private final Provider<InternetUtils> internetUtilsProvider;

  public JallaVanViewModelMembersInjector(Provider<InternetUtils> internetUtilsProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
  }

  @Override
  public void injectMembers(JallaVanViewModel instance) {
    injectInternetUtils(instance, internetUtilsProvider.get());
  }

  /**
   * A plain field write: the paging source reads this helper, so it must be set before
   * getJallaVan runs.
   */
  public static void injectInternetUtils(JallaVanViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }
}
