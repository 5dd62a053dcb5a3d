package com.renvofen.m4marry.ui.main.home;

/**
 * Called at most once per fragment, from HiltViewModelFragment.inject().
 */
public interface HomeViewModelFragmentComponent {
  void injectViewModelFragment(HomeFragment3 homeFragment3);
}
