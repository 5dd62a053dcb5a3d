/*
 * Interface that HiltMatchWatchHistoryFragmentBase casts its component to in order to inject a
 * MatchWatchHistoryFragment.
 */
package com.renvofen.m4marry.ui.main.listings.matchwatch;

public interface MatchWatchFragmentInjector {
  void injectFragment(MatchWatchHistoryFragment matchWatchFragment);
}
