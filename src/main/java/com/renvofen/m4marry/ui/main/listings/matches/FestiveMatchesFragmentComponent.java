/*
 * Injection entry that FestiveMatchesFragmentHiltBase.injectOnce calls for a
 * MatchesCommonFragment.
 */
package com.renvofen.m4marry.ui.main.listings.matches;

public interface FestiveMatchesFragmentComponent {

    void inject(MatchesCommonFragment matchesCommonFragment);
}
