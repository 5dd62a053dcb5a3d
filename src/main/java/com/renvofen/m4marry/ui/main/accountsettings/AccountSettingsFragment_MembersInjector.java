package com.renvofen.m4marry.ui.main.accountsettings;

import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

/**
 * Assigns stringHelper directly, with no check on the value passed.
 */
public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
  public static void injectStringHelper(AccountSettingsFragment instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
