package com.renvofen.m4marry.ui.main.filter;

/**
 * Despite the name, this injects AddFilterFragment; Hilt_FilterFragment casts its component to it.
 */
public interface FilterFragmentInjector {
  void inject(AddFilterFragment addFilterFragment);
}
