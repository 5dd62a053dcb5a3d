/*
 * Entry point HiltFragment uses to inject a HomeMatchFragment's members.
 */
package com.renvofen.m4marry.ui.main.home;

public interface HomeSimpleFragmentComponent {
  void injectSimpleFragment(HomeMatchFragment homeSimpleFragment);
}
