/*
 * Fills in the internetUtils and stringHelper fields of a ProceedInterestViewModel that already
 * exists, with one static setter per field.
 */
package app.profile.interest;

import com.renvofen.m4marry.ui.main.profiledetail.interest.ProceedInterestViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class ProceedInterestViewModel_MembersInjector {
    /**
     * Assigns the value directly, with no null check, and overwrites whatever the field held
     * before.
     */
    public static void injectInternetUtils(ProceedInterestViewModel instance,
                                           InternetUtils internetUtils) {
        instance.internetUtils = internetUtils;
    }

    public static void injectStringHelper(ProceedInterestViewModel instance,
                                          StringHelper stringHelper) {
        instance.stringHelper = stringHelper;
    }
}
