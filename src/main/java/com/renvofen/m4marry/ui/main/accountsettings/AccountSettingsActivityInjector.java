package com.renvofen.m4marry.ui.main.accountsettings;

/**
 * Implemented by the activity component; Hilt_AccountSettingsActivity casts its component to this
 * type to inject the activity.
 */
public interface AccountSettingsActivityInjector {
  void inject(AccountSettingsActivity accountSettingsActivity);
}
