/*
 * Static setters assigning a DataStoreHelper and a StringHelper directly to a GDPRPolicyFragment's
 * package-visible fields; each overwrites one field with whatever is passed, null included.
 */
package com.renvofen.m4marry.ui.main.landing;

import dagger.MembersInjector;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.util.StringHelper;

/** Injects the fields of [GDPRPolicyFragment].*/
public final class LandingFragmentInjector {
    public static void injectDataStoreHelper(GDPRPolicyFragment gdprPolicyFragment, DataStoreHelper dataStoreHelper) {
        gdprPolicyFragment.dataStoreHelper = dataStoreHelper;
    }
    public static void injectStringHelper(GDPRPolicyFragment gdprPolicyFragment, StringHelper stringHelper) {
        gdprPolicyFragment.stringHelper = stringHelper;
    }
}
