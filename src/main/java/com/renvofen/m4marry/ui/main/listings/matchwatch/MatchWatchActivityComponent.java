/*
 * Component type that HiltMatchWatchActivityBase casts to when it injects a MatchWatchActivity.
 */
package com.renvofen.m4marry.ui.main.listings.matchwatch;

public interface MatchWatchActivityComponent {
    void injectActivity(MatchWatchActivity matchWatchActivity);
}
