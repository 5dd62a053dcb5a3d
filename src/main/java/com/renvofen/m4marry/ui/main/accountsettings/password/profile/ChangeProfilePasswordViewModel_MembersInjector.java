package com.renvofen.m4marry.ui.main.accountsettings.password.profile;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class ChangeProfilePasswordViewModel_MembersInjector {
  /**
   * Writes the field directly, so ChangeProfilePasswordViewModel.mInternetUtils must not be private.
   */
  public static void injectInternetUtils(ChangeProfilePasswordViewModel instance, InternetUtils internetUtils) {
    instance.mInternetUtils = internetUtils;
  }

  /**
   * Writes the field directly, so ChangeProfilePasswordViewModel._stringHelper must not be private.
   */
  public static void injectStringHelper(ChangeProfilePasswordViewModel instance, StringHelper stringHelper) {
    instance._stringHelper = stringHelper;
  }
}
