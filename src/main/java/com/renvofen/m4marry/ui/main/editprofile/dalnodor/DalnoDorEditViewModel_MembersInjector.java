package com.renvofen.m4marry.ui.main.editprofile.dalnodor;

import com.renvofen.m4marry.util.EncryptUtil;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class DalnoDorEditViewModel_MembersInjector {
  /**
   * Writes the field directly, so DalnoDorEditViewModel.internetUtils must not be private.
   */
  public static void injectInternetUtils(DalnoDorEditViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  /**
   * Writes the field directly, so DalnoDorEditViewModel.encryptUtil must not be private.
   */
  public static void injectEncryptUtil(DalnoDorEditViewModel instance, EncryptUtil encryptUtil) {
    instance.encryptUtil = encryptUtil;
  }

  /**
   * Writes the field directly, so DalnoDorEditViewModel.stringHelper must not be private.
   */
  public static void injectStringHelper(DalnoDorEditViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
