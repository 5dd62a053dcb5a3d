/*
 * Static setters that store a FestiveThemeUtils and a StringHelper into fields of a
 * MatchWatchCommonFragment, one field per method. Each is a plain assignment, so calling it again
 * replaces the earlier value.
 */
package com.renvofen.m4marry.ui.main.listings.matchwatch;

import com.renvofen.m4marry.util.StringHelper;
import com.renvofen.m4marry.util.festive.FestiveThemeUtils;
import dagger.MembersInjector;

public final class FestiveMatchWatchFragmentMembersInjector {
    public static void injectFestiveThemeUtils(MatchWatchCommonFragment instance,
                                               FestiveThemeUtils festiveThemeUtils) {
        instance.festiveThemeUtils = festiveThemeUtils;
    }

    public static void injectHelper(MatchWatchCommonFragment instance, StringHelper helper) {
        instance.stringHelper = helper;
    }
}
