/*
 * Sets the internetUtils and stringHelper fields of a ContactAndEmailViewModel directly, one
 * static method per field, with no null checks, so callers decide what each field holds.
 */
package app.verify;

import com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class ContactAndEmailViewModel_MembersInjector {
    public static void injectInternetUtils(ContactAndEmailViewModel contactAndEmailViewModel, InternetUtils internetUtils) {
        contactAndEmailViewModel.internetUtils = internetUtils;
    }

    public static void injectStringHelper(ContactAndEmailViewModel contactAndEmailViewModel, StringHelper stringHelper) {
        contactAndEmailViewModel.stringHelper = stringHelper;
    }
}
