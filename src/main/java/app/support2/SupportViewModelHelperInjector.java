package app.support2;

import cd.a_2;

import com.renvofen.m4marry.ui.main.support.SupportViewModel;
import com.renvofen.m4marry.util.StringHelper;

public final class SupportViewModelHelperInjector implements a_2<SupportViewModel> {
    /**
     * Assigned after construction, so unset while the SupportViewModel constructor runs.
     */
    public static void injectStringHelper(SupportViewModel instance, StringHelper stringHelper) {
        instance.stringHelper = stringHelper;
    }
}
