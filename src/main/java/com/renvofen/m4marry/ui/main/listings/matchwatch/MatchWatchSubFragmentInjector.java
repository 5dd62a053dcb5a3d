/*
 * Interface that HiltMatchWatchFragmentBase casts its component to in order to inject a
 * MatchWatchFragment.
 */
package com.renvofen.m4marry.ui.main.listings.matchwatch;

public interface MatchWatchSubFragmentInjector {
  void injectSubFragment(MatchWatchFragment matchWatchMainFragment);
}
