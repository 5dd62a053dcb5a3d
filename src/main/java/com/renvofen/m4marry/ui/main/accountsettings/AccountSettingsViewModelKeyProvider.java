package com.renvofen.m4marry.ui.main.accountsettings;

import app.di.internal.d_2;

import od.a_2;

public final class AccountSettingsViewModelKeyProvider implements a_2 {
  /**
   * The key comes from d_2.d applied to the class-name string, so editing that string changes the
   * key.
   */
  public static String getViewModelKey() {
    return d_2.d(AccountSettingsViewModelClassName.getClassName());
  }
}
