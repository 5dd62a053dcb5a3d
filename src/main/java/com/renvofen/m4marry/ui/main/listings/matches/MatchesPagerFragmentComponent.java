/*
 * Injection entry that MatchesPagerFragmentHiltBase.injectOnce calls for a StarMatchesFragment.
 */
package com.renvofen.m4marry.ui.main.listings.matches;

public interface MatchesPagerFragmentComponent {
    void inject(StarMatchesFragment starMatchesFragment);
}
