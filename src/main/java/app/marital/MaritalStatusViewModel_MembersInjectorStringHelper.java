/*
 * Writes a StringHelper straight into a MaritalStatusFragment's field; it targets the fragment,
 * not the view model, and does not check for null.
 */
package app.marital;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class MaritalStatusViewModel_MembersInjectorStringHelper {

    public static void injectStringHelper(MaritalStatusFragment fragment,
                                          StringHelper stringHelper) {
        fragment.stringHelper = stringHelper;
    }
}
