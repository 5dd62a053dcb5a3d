package app.support2;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.support.SupportViewModel;
import com.renvofen.m4marry.util.StringHelper;

public final class SupportViewModelHelperInjector implements MembersInjector<SupportViewModel> {
    /**
     * Assigned after construction, so unset while the SupportViewModel constructor runs.
     */
    public static void injectStringHelper(SupportViewModel instance, StringHelper stringHelper) {
        instance._stringHelper = stringHelper;
    }
}
