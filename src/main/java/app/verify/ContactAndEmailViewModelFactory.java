/*
 * Builds a new ContactAndEmailViewModel from the repository and the coroutine dispatcher passed as
 * dependencyProvider, creating a fresh instance on each call.
 */
package app.verify;

import com.renvofen.m4marry.data.repository.MyAccountRepository;
import com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel;

public final class ContactAndEmailViewModelFactory {
    public static ContactAndEmailViewModel newInstance(MyAccountRepository myAccountRepository, kotlinx.coroutines.CoroutineDispatcher dependencyProvider) {
        return new ContactAndEmailViewModel(myAccountRepository, dependencyProvider);
    }
}
