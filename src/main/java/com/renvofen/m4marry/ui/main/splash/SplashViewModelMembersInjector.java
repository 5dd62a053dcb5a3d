/*
 * Static setters for two fields of an existing SplashViewModel; the InternetUtils value goes into
 * the field named mInternetUtils, and a repeat call overwrites the earlier value.
 */
package com.renvofen.m4marry.ui.main.splash;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

/**
 * Sets the injected fields of {@link SplashViewModel}.
 */
public final class SplashViewModelMembersInjector {
  public static void injectInternetUtils(SplashViewModel object,
      InternetUtils internetUtils) {
	  object.mInternetUtils = internetUtils;
  }

  public static void injectStringHelper(SplashViewModel object,
      StringHelper stringHelper) {
	  object.stringHelper = stringHelper;
  }
}
