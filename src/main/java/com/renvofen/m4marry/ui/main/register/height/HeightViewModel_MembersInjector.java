package com.renvofen.m4marry.ui.main.register.height;

import com.renvofen.m4marry.util.EncryptUtil;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class HeightViewModel_MembersInjector {
  /**
   * Writes the field directly, so HeightViewModel.mInternetUtils must not be private.
   */
  public static void injectInternetUtils(HeightViewModel instance, InternetUtils internetUtils) {
    instance.mInternetUtils = internetUtils;
  }

  /**
   * Writes the field directly, so HeightViewModel.encryptUtil must not be private.
   */
  public static void injectEncryptUtil(HeightViewModel instance, EncryptUtil encryptUtil) {
    instance.encryptUtil = encryptUtil;
  }

  /**
   * Writes the field directly, so HeightViewModel.stringHelper must not be private.
   */
  public static void injectStringHelper(HeightViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
