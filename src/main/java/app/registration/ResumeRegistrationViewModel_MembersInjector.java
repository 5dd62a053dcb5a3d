/*
 * Sets the encryptUtil and internetUtils fields of a ResumeRegistrationViewModel directly, one
 * static method per field. There is no null check, so each field takes whatever is passed, and the
 * fields must be visible from this package.
 */
package app.registration;

import com.renvofen.m4marry.ui.main.register.resumereg.ResumeRegistrationViewModel;
import com.renvofen.m4marry.util.EncryptUtil;
import com.renvofen.m4marry.util.InternetUtils;

public final class ResumeRegistrationViewModel_MembersInjector {
    public static void injectEncryptUtil(ResumeRegistrationViewModel resumeRegistrationViewModel, EncryptUtil encryptUtil) {
        resumeRegistrationViewModel.encryptUtil = encryptUtil;
    }

    public static void injectInternetUtils(ResumeRegistrationViewModel resumeRegistrationViewModel, InternetUtils internetUtils) {
        resumeRegistrationViewModel.internetUtils = internetUtils;
    }
}
