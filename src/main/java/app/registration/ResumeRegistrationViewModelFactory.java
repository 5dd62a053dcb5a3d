/*
 * Builds a new ResumeRegistrationViewModel, passing the repository and then the data-store helper
 * to its constructor; nothing is cached, so each call returns a fresh instance.
 */
package app.registration;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.repository.RegisterRepository;
import com.renvofen.m4marry.ui.main.register.resumereg.ResumeRegistrationViewModel;

public final class ResumeRegistrationViewModelFactory {
    public static ResumeRegistrationViewModel newInstance(RegisterRepository registerRepository, DataStoreHelper dataStoreHelper) {
        return new ResumeRegistrationViewModel(registerRepository, dataStoreHelper);
    }
}
