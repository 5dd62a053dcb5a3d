/*
 * Fills the string-helper, internet-utils and analytics-tracker fields of an already constructed
 * ManageHoroscopeViewModel. injectMembers asks each of its three providers for a value at call
 * time and passes it to the matching static setter, in the order string helper, internet utils,
 * tracker. The static setters can also be called one at a time to set a single field directly.
 */
package com.renvofen.m4marry.ui.main.myaccount.horoscope;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;
import com.renvofen.m4marry.util.firebase.analytics.FirebaseTracker;

public final class ManageHoroscopeViewModelMembersInjector implements MembersInjector<ManageHoroscopeViewModel> {
  private final Provider<StringHelper> stringHelperProvider;
  private final Provider<InternetUtils> internetUtilsProvider;
  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public ManageHoroscopeViewModelMembersInjector(Provider<StringHelper> stringHelperProvider, Provider<InternetUtils> internetUtilsProvider, Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.stringHelperProvider = stringHelperProvider;
    this.internetUtilsProvider = internetUtilsProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public void injectMembers(ManageHoroscopeViewModel instance) {
    // Providers are read on every injection, so the instances received depend on how each one is
    // bound, not on this class.
    injectStringHelper(instance, stringHelperProvider.get());
    injectInternetUtils(instance, internetUtilsProvider.get());
    // The tracker is set last. A failing tracker provider therefore leaves the other two fields
    // already assigned.
    injectFirebaseTracker(instance, firebaseTrackerProvider.get());
  }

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
