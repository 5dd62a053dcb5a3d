package com.renvofen.m4marry.ui.main.profiledetail.mediaprotected;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class MediaProtectedViewModel_MembersInjector {
  /**
   * Writes the field directly, so MediaProtectedViewModel.stringHelper must not be private.
   */
  public static void injectStringHelper(MediaProtectedViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  /**
   * Writes the field directly, so MediaProtectedViewModel.internetUtils must not be private.
   */
  public static void injectInternetUtils(MediaProtectedViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }
}
