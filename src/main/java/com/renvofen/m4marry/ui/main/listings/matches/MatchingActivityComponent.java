/*
 * Injection entry that MatchingActivityHiltBase.inject calls for a MatchingActivity.
 */
package com.renvofen.m4marry.ui.main.listings.matches;

public interface MatchingActivityComponent {
    void inject(MatchingActivity matchingActivity);
}
