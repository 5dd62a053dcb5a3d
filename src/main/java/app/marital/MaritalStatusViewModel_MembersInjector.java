/*
 * Static setters that write the network and string helpers into a built MaritalStatusViewModel,
 * the network helper going to its mInternetUtils field. Each assigns one field directly and does
 * not check for null.
 */
package app.marital;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.register.maritalstatus.MaritalStatusViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class MaritalStatusViewModel_MembersInjector {

    public static void injectInternetUtils(MaritalStatusViewModel viewModel,
                                           InternetUtils internetUtils) {
        viewModel.mInternetUtils = internetUtils;
    }

    public static void injectStringHelper(MaritalStatusViewModel viewModel,
                                          StringHelper stringHelper) {
        viewModel.stringHelper = stringHelper;
    }
}
