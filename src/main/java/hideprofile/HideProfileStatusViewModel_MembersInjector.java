/*
 * Fills a HideProfileStatusViewModel's InternetUtils and StringHelper fields after construction.
 * The instance form keeps one Provider per dependency and routes each value through its static
 * setter. The static setters write mInternetUtils and _stringHelper directly.
 */
package hideprofile;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.accountsettings.hideprofile.HideProfileStatusViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class HideProfileStatusViewModel_MembersInjector implements MembersInjector<HideProfileStatusViewModel> {
  private final Provider<InternetUtils> internetUtilsProvider;
  private final Provider<StringHelper> helperProvider;

  public HideProfileStatusViewModel_MembersInjector(Provider<InternetUtils> internetUtilsProvider, Provider<StringHelper> helperProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(HideProfileStatusViewModel instance) {
    // Each provider is queried once per injectMembers call; the setters write separate fields, so
    // setting internet utils first has no effect on the result.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectStringHelper(instance, helperProvider.get());
  }

    public static void injectInternetUtils(HideProfileStatusViewModel instance, InternetUtils internetUtils) {
        instance.mInternetUtils = internetUtils;
    }

    public static void injectStringHelper(HideProfileStatusViewModel instance, StringHelper helper) {
        instance._stringHelper = helper;
    }
}
