/*
 * Static setters that write straight into a WelcomeViewModel's fields with no null check;
 * injectService stores its StringHelper in _stringHelper.
 */
package com.renvofen.m4marry.ui.main.login;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class WelcomeViewModelMembersInjector {
  public static void injectService(WelcomeViewModel instance, StringHelper service) {
    instance._stringHelper = service;
  }

  public static void injectInternetUtils(WelcomeViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }
}
