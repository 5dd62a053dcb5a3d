package com.renvofen.m4marry.ui.main.accountsettings;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSettingsViewModelKeyProvider {
  /**
   * The key comes from Preconditions.checkNotNullFromProvides applied to the class-name string, so editing that string changes the
   * key.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(AccountSettingsViewModelClassName.getClassName());
  }
}
