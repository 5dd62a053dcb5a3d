/*
 * Static setters that write injected helpers straight into the application's package-visible
 * fields, one setter per dependency.
 */
package app.di;

import com.renvofen.m4marry.MFourMarryApp;
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.util.StringHelper;

public final class AppMembersInjector {

    /**
     * Assigns the argument as given, with no null check, so a null leaves the field null.
     */
    public static void setDataStoreHelper(MFourMarryApp instance, DataStoreHelper dataStoreHelper) {
        instance.dataStoreHelper = dataStoreHelper;
    }

    public static void setStringHelper(MFourMarryApp instance, StringHelper stringHelper) {
        instance.stringHelper = stringHelper;
    }



}
