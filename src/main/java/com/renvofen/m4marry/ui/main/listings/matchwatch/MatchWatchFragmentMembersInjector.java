/*
 * Static setter that stores a StringHelper in a MatchWatchHistoryFragment's stringHelper field,
 * replacing any value set before.
 */
package com.renvofen.m4marry.ui.main.listings.matchwatch;

import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class MatchWatchFragmentMembersInjector {
    public static void injectHelper(MatchWatchHistoryFragment instance, StringHelper helper) {
        instance.stringHelper = helper;
    }
}
