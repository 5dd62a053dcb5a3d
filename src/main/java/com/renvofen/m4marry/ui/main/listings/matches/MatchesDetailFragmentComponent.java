/*
 * Injection entry that MatchesDetailFragmentHiltBase.injectOnce calls for a MatchesFragment.
 */
package com.renvofen.m4marry.ui.main.listings.matches;

public interface MatchesDetailFragmentComponent {
    void inject(MatchesFragment matchesFragment);
}
