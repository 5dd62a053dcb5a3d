package com.renvofen.m4marry.ui.main.editprofile;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class EditProfileViewModel_MembersInjector {
  /**
   * Writes the field directly, so EditProfileViewModel.internetUtils must not be private.
   */
  public static void injectInternetUtils(EditProfileViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  /**
   * Writes the field directly, so EditProfileViewModel.stringHelper must not be private.
   */
  public static void injectStringHelper(EditProfileViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
