package com.renvofen.m4marry.ui.main.filter;

/**
 * Implemented by the activity component; Hilt_FilterActivity casts its component to this type to
 * inject FilterActivity.
 */
public interface FilterActivityInjector {
  void inject(FilterActivity filterActivity);
}
