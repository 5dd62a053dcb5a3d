package com.renvofen.m4marry.ui.main.listings.matchwatch;

import com.renvofen.m4marry.util.InternetUtils;

/**
 * This is a direct field write, so internetUtils must stay non-private and visible within this
 * package.
 */
public final class MatchWatchActivityViewModelMembersInjector implements
        cd.a_2<MatchWatchActivityViewModel> {
    public static void injectInternetUtils(MatchWatchActivityViewModel instance,
                                           InternetUtils internetUtils) {
        instance.internetUtils = internetUtils;
    }
}
