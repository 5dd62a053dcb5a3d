package hideprofile;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.accountsettings.hideprofile.HideProfileStatusViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

/**
 * Both setters assign fields of a class in another package, so those fields must stay public.
 */
public final class HideProfileStatusViewModel_MembersInjector implements MembersInjector<HideProfileStatusViewModel> {

    public static void injectInternetUtils(HideProfileStatusViewModel instance, InternetUtils internetUtils) {
        instance.mInternetUtils = internetUtils;
    }

    public static void injectStringHelper(HideProfileStatusViewModel instance, StringHelper helper) {
        instance._stringHelper = helper;
    }
}
