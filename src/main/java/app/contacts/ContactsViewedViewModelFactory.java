/*
 * Builds a new ContactsViewedViewModel from the given account repository on every call, with no
 * caching and no null check.
 */
package app.contacts;

import com.renvofen.m4marry.data.repository.MyAccountRepository;
import com.renvofen.m4marry.ui.main.welnezo.contactviews.ContactsViewedViewModel;

public final class ContactsViewedViewModelFactory {
    public static ContactsViewedViewModel get(MyAccountRepository myAccountRepository) {
        return new ContactsViewedViewModel(myAccountRepository);
    }
}
