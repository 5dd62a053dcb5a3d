/*
 * Static setter that stores an InternetUtils in a MatchWatchActivityViewModel's internetUtils
 * field. Calling it again overwrites the earlier value.
 */
package com.renvofen.m4marry.ui.main.listings.matchwatch;

import com.renvofen.m4marry.util.InternetUtils;
import dagger.MembersInjector;

public final class MatchWatchActivityViewModelMembersInjector {
    public static void injectInternetUtils(MatchWatchActivityViewModel instance,
                                           InternetUtils internetUtils) {
        instance.internetUtils = internetUtils;
    }
}
