package com.renvofen.m4marry.ui.main.filter;

/**
 * Implemented by the fragment component; Hilt_FilterOptionsFragment casts its component to this
 * type and passes a SearchFilterFragment.
 */
public interface FilterOptionsFragmentInjector {
  void inject(SearchFilterFragment searchFilterFragment);
}
