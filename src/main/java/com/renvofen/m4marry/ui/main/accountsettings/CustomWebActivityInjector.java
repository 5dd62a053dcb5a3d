package com.renvofen.m4marry.ui.main.accountsettings;

/**
 * Implemented by the activity component; Hilt_CustomWebActivity casts its component to this type
 * to inject CustomWebActivity.
 */
public interface CustomWebActivityInjector {
  void inject(CustomWebActivity customWebActivity);
}
