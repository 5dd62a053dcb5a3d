/*
 * Supplies the stringHelper field of an AccountSettingsFragment from a Provider<StringHelper>.
 */
package com.renvofen.m4marry.ui.main.accountsettings;

import javax.inject.Provider;

import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
  private final Provider<StringHelper> stringHelperProvider;

  public AccountSettingsFragment_MembersInjector(Provider<StringHelper> stringHelperProvider) {
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(AccountSettingsFragment instance) {
    // Takes a value from the provider on every call and assigns it through the static helper,
    // which writes the non-private field directly.
    injectStringHelper(instance, stringHelperProvider.get());
  }

  public static void injectStringHelper(AccountSettingsFragment instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
