package com.renvofen.m4marry.ui.main.myaccount.astro;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class LorbeNoViewModel_MembersInjector {
  /**
   * Writes the field directly, so LorbeNoViewModel.stringHelper must not be private.
   */
  public static void injectStringHelper(LorbeNoViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  /**
   * Writes the field directly, so LorbeNoViewModel.mInternetUtils must not be private.
   */
  public static void injectInternetUtils(LorbeNoViewModel instance, InternetUtils internetUtils) {
    instance.mInternetUtils = internetUtils;
  }
}
