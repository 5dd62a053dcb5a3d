package com.renvofen.m4marry.ui.main.accountsettings;

/**
 * Implemented by the fragment component; Hilt_AccountSettingsFragment casts its component to this
 * type to inject the fragment.
 */
public interface AccountSettingsFragmentInjector {
  void inject(AccountSettingsFragment accountSettingsFragment);
}
