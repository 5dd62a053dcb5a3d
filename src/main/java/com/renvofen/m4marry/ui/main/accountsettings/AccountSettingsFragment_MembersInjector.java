package com.renvofen.m4marry.ui.main.accountsettings;

import com.renvofen.m4marry.util.StringHelper;

import cd.a_2;

/**
 * Assigns stringHelper directly, with no check on the value passed.
 */
public final class AccountSettingsFragment_MembersInjector implements a_2<AccountSettingsFragment> {
  public static void injectStringHelper(AccountSettingsFragment instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
