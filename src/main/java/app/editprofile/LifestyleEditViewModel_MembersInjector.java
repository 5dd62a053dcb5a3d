/*
 * Fills in the internetUtils and stringHelper fields of a LifestyleEditViewModel that already
 * exists, with one static setter per field.
 */
package app.editprofile;

import com.renvofen.m4marry.ui.main.editprofile.lifestyle.LifestyleEditViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class LifestyleEditViewModel_MembersInjector {
    /**
     * Writes the given value straight into the field without a null check, and replaces any
     * earlier value.
     */
    public static void injectInternetUtils(LifestyleEditViewModel instance,
                                           InternetUtils internetUtils) {
        instance.internetUtils = internetUtils;
    }

    public static void injectStringHelper(LifestyleEditViewModel instance,
                                          StringHelper stringHelper) {
        instance.stringHelper = stringHelper;
    }
}
