/*
 * Two static setters for MatchWatchViewModel, one storing an InternetUtils and one a StringHelper.
 * They touch separate fields, so either can run first, and each plain assignment overwrites any
 * earlier value.
 */
package com.renvofen.m4marry.ui.main.listings.matchwatch;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class MatchWatchViewModelMembersInjector {
    public static void injectInternetUtils(MatchWatchViewModel instance,
                                           InternetUtils internetUtils) {
        instance.internetUtils = internetUtils;
    }

    public static void injectStringHelper(MatchWatchViewModel instance,
                                          StringHelper stringHelper) {
        instance.stringHelper = stringHelper;
    }
}
