/*
 * Interface that HiltMatchWatchCommonFragmentBase casts its component to in order to inject a
 * MatchWatchCommonFragment.
 */
package com.renvofen.m4marry.ui.main.listings.matchwatch;

public interface MatchWatchDetailFragmentInjector {
  void injectDetailFragment(
      MatchWatchCommonFragment matchWatchCommonFragment);
}
