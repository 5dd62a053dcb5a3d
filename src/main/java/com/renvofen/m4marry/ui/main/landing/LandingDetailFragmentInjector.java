/*
 * Static setters that write a DataStoreHelper and a StringHelper straight into the package-visible
 * fields of a PhoneVerificationFragment; each call overwrites one field with the given value, null
 * included.
 */
package com.renvofen.m4marry.ui.main.landing;

import dagger.MembersInjector;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.util.StringHelper;

/** Injects the fields of [PhoneVerificationFragment].*/
public final class LandingDetailFragmentInjector {
    public static void injectDataStoreHelper(PhoneVerificationFragment phoneVerificationFragment, DataStoreHelper dataStoreHelper) {
        phoneVerificationFragment.dataStoreHelper = dataStoreHelper;
    }
    public static void injectStringHelper(PhoneVerificationFragment phoneVerificationFragment, StringHelper stringHelper) {
        phoneVerificationFragment.stringHelper = stringHelper;
    }
}
