/*
 * Sets the two injectable fields of an already constructed DeleteProfileViewModel. injectMembers
 * asks each provider once per call, internet utilities first and string helper second, and hands
 * the values to the static setters, which callers can also use directly. The setters write the
 * fields from this package, so those fields must stay accessible here.
 */
package app.deleteprofile;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.accountsettings.deleteprofile.DeleteProfileViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class DeleteProfileViewModel_MembersInjector implements MembersInjector<DeleteProfileViewModel> {
  private final Provider<InternetUtils> internetUtilsProvider;
  private final Provider<StringHelper> stringHelperProvider;

  public DeleteProfileViewModel_MembersInjector(Provider<InternetUtils> internetUtilsProvider, Provider<StringHelper> stringHelperProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(DeleteProfileViewModel instance) {
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectStringHelper(instance, stringHelperProvider.get());
  }

  public static void injectInternetUtils(DeleteProfileViewModel instance,
      InternetUtils internetUtils) {
    instance.mInternetUtils = internetUtils;
  }

  public static void injectStringHelper(DeleteProfileViewModel instance,
      StringHelper stringHelper) {
    instance._stringHelper = stringHelper;
  }
}
