package com.renvofen.m4marry.ui.main.register.occupation;

import com.renvofen.m4marry.util.EncryptUtil;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class OccupationViewModel_MembersInjector {
  /**
   * Writes the field directly, so OccupationViewModel.mInternetUtils must not be private.
   */
  public static void injectInternetUtils(OccupationViewModel instance, InternetUtils internetUtils) {
    instance.mInternetUtils = internetUtils;
  }

  /**
   * Writes the field directly, so OccupationViewModel.encryptUtil must not be private.
   */
  public static void injectEncryptUtil(OccupationViewModel instance, EncryptUtil encryptUtil) {
    instance.encryptUtil = encryptUtil;
  }

  /**
   * Writes the field directly, so OccupationViewModel.stringHelper must not be private.
   */
  public static void injectStringHelper(OccupationViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
