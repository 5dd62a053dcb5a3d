/*
 * Injection entry that MatchesFragmentHiltBase.injectOnce calls for a LocationMatchesFragment.
 */
package com.renvofen.m4marry.ui.main.listings.matches;

public interface MatchesFragmentComponent {

    void inject(LocationMatchesFragment locationMatchesFragment);
}
