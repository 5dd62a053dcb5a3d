/*
 * Static setters that assign internetUtils and stringHelper on an AccountSettingsViewModel from
 * values the caller has already resolved. The class holds no providers, and each setter writes a
 * non-private field directly.
 */
package com.renvofen.m4marry.ui.main.accountsettings;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class AccountSettingsViewModel_MembersInjector {
  public static void injectInternetUtils(AccountSettingsViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(AccountSettingsViewModel instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
