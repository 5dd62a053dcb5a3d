package com.renvofen.m4marry.ui.main.editprofile.location;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class LocationEditViewModel_MembersInjector {
  /**
   * Writes the field directly, so LocationEditViewModel.stringHelper must not be private.
   */
  public static void injectStringHelper(LocationEditViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  /**
   * Writes the field directly, so LocationEditViewModel.internetUtils must not be private.
   */
  public static void injectInternetUtils(LocationEditViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }
}
