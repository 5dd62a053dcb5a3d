package app.verify;

import com.renvofen.m4marry.data.repository.MyAccountRepository;
import com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel;

/**
 * Builds a new view model on each call; internetUtils and stringHelper are assigned afterwards.
 */
public final class ContactAndEmailViewModelFactory implements od.a_2 {
    public static ContactAndEmailViewModel newInstance(MyAccountRepository myAccountRepository, me.h0_2 dependencyProvider) {
        return new ContactAndEmailViewModel(myAccountRepository, dependencyProvider);
    }
}
