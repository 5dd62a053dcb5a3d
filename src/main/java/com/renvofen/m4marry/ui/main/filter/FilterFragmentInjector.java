package com.renvofen.m4marry.ui.main.filter;

/**
 * Injects FilterFragment; Hilt_FilterFragment casts its component to it.
 */
public interface FilterFragmentInjector {
  void inject(FilterFragment filterFragment);
}
