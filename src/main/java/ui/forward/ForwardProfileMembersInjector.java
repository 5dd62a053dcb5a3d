/*
 * Static setters that store an InternetUtils or a StringHelper into a ForwardProfileViewModel's
 * fields; it holds no providers, so callers supply the values.
 */
package ui.forward;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.profiledetail.forward.ForwardProfileViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class ForwardProfileMembersInjector {
    public static void injectInternetUtils(ForwardProfileViewModel instance, InternetUtils internetUtils) {
        instance.internetUtils = internetUtils;
    }

    public static void injectStringHelper(ForwardProfileViewModel instance, StringHelper stringHelper) {
        instance.stringHelper = stringHelper;
    }
}
