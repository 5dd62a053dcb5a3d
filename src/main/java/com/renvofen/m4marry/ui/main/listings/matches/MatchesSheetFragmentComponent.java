/*
 * Injection entry that MatchesSheetFragmentHiltBase.injectOnce calls for a RecommendedFragment.
 */
package com.renvofen.m4marry.ui.main.listings.matches;

public interface MatchesSheetFragmentComponent {
    void inject(RecommendedFragment recommendedFragment);
}
