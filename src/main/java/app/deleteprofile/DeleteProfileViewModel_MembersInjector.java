package app.deleteprofile;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.accountsettings.deleteprofile.DeleteProfileViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

/**
 * Sets the field dependencies after the view model is constructed. Until both methods run, these
 * fields stay unset.
 */
public final class DeleteProfileViewModel_MembersInjector implements MembersInjector<DeleteProfileViewModel> {
  public static void injectInternetUtils(DeleteProfileViewModel instance,
      InternetUtils internetUtils) {
    instance.mInternetUtils = internetUtils;
  }

  public static void injectStringHelper(DeleteProfileViewModel instance,
      StringHelper stringHelper) {
    instance._stringHelper = stringHelper;
  }
}
