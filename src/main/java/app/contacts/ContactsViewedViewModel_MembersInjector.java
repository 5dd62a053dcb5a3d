/*
 * Static setters that write the network and string helpers straight into a built
 * ContactsViewedViewModel's fields, one field per method. Neither checks its arguments, so passing
 * null leaves that field null.
 */
package app.contacts;

import com.renvofen.m4marry.ui.main.welnezo.contactviews.ContactsViewedViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class ContactsViewedViewModel_MembersInjector {

    public static void injectInternetUtils(ContactsViewedViewModel contactsViewedViewModel,
                                           InternetUtils internetUtils) {
        contactsViewedViewModel.internetUtils = internetUtils;
    }

    public static void injectStringHelper(ContactsViewedViewModel contactsViewedViewModel,
                                          StringHelper stringHelper) {
        contactsViewedViewModel.stringHelper = stringHelper;
    }
}
