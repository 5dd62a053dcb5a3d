/*
 * Entry point HiltViewModelSubFragment uses to inject a HomeFragment's members.
 */
package com.renvofen.m4marry.ui.main.home;

public interface HomeSubFragmentComponent {
  void injectSubFragment(HomeFragment homeFragment);
}
