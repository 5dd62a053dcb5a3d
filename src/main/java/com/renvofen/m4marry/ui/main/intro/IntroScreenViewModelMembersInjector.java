/*
 * Sets the field-injected helpers of an IntroScreenViewModel, with one static setter per field,
 * each taking its value from the caller.
 */
package com.renvofen.m4marry.ui.main.intro;

import com.renvofen.m4marry.util.EncryptUtil;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class IntroScreenViewModelMembersInjector {
  /**
   * Each setter writes only its own field, so calling just some of them leaves the other fields
   * untouched.
   */
  public static void injectInternetUtils(IntroScreenViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(IntroScreenViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  public static void injectEncryptUtil(IntroScreenViewModel instance, EncryptUtil encryptUtil) {
    instance.encryptUtil = encryptUtil;
  }
}
