package com.renvofen.m4marry.ui.main.login;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

/**
 * Each setter writes one field directly, so those fields cannot be private.
 */
public final class WelcomeViewModelMembersInjector implements cd.a_2<WelcomeViewModel> {
  public static void injectService(WelcomeViewModel instance, StringHelper service) {
    instance.service = service;
  }

  public static void injectInternetUtils(WelcomeViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }
}
