/*
 * Holds the fully qualified AccountSettingsViewModel class name, which
 * AccountSettingsViewModelKeyProvider returns as the key.
 */
package com.renvofen.m4marry.ui.main.accountsettings;

public final class AccountSettingsViewModelClassName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.accountsettings.AccountSettingsViewModel";
  }
}
