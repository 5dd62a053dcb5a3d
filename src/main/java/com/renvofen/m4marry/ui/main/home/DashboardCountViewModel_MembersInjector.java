package com.renvofen.m4marry.ui.main.home;

import com.renvofen.m4marry.util.EncryptUtil;
import com.renvofen.m4marry.util.InternetUtils;

import dagger.MembersInjector;

/**
 * These writes can only happen after the constructor has run, so the constructor cannot rely on
 * the injected values.
 */
public final class DashboardCountViewModel_MembersInjector implements MembersInjector<DashboardCountViewModel> {
  public static void injectInternetUtils(DashboardCountViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectEncryptUtil(DashboardCountViewModel instance, EncryptUtil encryptUtil) {
    instance.encryptUtil = encryptUtil;
  }
}
