/*
 * Static setters that write an InternetUtils into the view model's mInternetUtils field and a
 * StringHelper into its stringHelper field; neither checks for null or depends on the other.
 */
package com.renvofen.m4marry.ui.main.landing;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

/** Injects the fields of [LandingViewModel].*/
public final class LandingViewModelInjector {

    public static void injectInternetUtils(LandingViewModel landingViewModel, InternetUtils internetUtils) {
        landingViewModel.mInternetUtils = internetUtils;
    }

    public static void injectStringHelper(LandingViewModel landingViewModel, StringHelper stringHelper) {
        landingViewModel.stringHelper = stringHelper;
    }
}
