package com.renvofen.m4marry.ui.main.register.education;

import com.renvofen.m4marry.util.EncryptUtil;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class EducationViewModel_MembersInjector {
  /**
   * Writes the field directly, so EducationViewModel.encryptUtil must not be private.
   */
  public static void injectEncryptUtil(EducationViewModel instance, EncryptUtil encryptUtil) {
    instance.encryptUtil = encryptUtil;
  }

  /**
   * Writes the field directly, so EducationViewModel.stringHelper must not be private.
   */
  public static void injectStringHelper(EducationViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  /**
   * Writes the field directly, so EducationViewModel.internetUtils must not be private.
   */
  public static void injectInternetUtils(EducationViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }
}
