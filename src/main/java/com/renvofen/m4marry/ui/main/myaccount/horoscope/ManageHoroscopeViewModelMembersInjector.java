package com.renvofen.m4marry.ui.main.myaccount.horoscope;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;
import com.renvofen.m4marry.util.firebase.analytics.FirebaseTracker;

/**
 * Static setters write the view model's fields directly, so those fields must stay visible within
 * this package.
 */
public final class ManageHoroscopeViewModelMembersInjector implements MembersInjector<ManageHoroscopeViewModel> {
    /**
     * Each setter overwrites any earlier value and does not check for null.
     */
    public static void injectStringHelper(ManageHoroscopeViewModel instance, StringHelper stringHelper) {
        instance.stringHelper = stringHelper;
    }

    public static void injectInternetUtils(ManageHoroscopeViewModel instance, InternetUtils internetUtils) {
        instance.internetUtils = internetUtils;
    }

    public static void injectFirebaseTracker(ManageHoroscopeViewModel instance,
        FirebaseTracker firebaseTracker) {
        instance.firebaseTracker = firebaseTracker;
    }
}
