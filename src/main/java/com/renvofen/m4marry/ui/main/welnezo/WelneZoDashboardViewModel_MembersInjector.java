package com.renvofen.m4marry.ui.main.welnezo;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class WelneZoDashboardViewModel_MembersInjector {
  /**
   * Writes the field directly, so WelneZoDashboardViewModel.internetUtils must not be private.
   */
  public static void injectInternetUtils(WelneZoDashboardViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  /**
   * Writes the field directly, so WelneZoDashboardViewModel.stringHelper must not be private.
   */
  public static void injectStringHelper(WelneZoDashboardViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
