/*
 * Members injector for ShortlistedViewModel: injectMembers pulls one InternetUtils and one
 * StringHelper from their providers and writes them into the view model's fields through the two
 * static setters.
 */
package app.welnezo.shortlists;

import javax.inject.Provider;

import com.renvofen.m4marry.ui.main.welnezo.shortlists.ShortlistedViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class ShortlistedViewModelMembersInjector implements MembersInjector<ShortlistedViewModel> {
  private final Provider<InternetUtils> internetUtilsProvider;
  private final Provider<StringHelper> stringHelperProvider;

  public ShortlistedViewModelMembersInjector(Provider<InternetUtils> internetUtilsProvider, Provider<StringHelper> stringHelperProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(ShortlistedViewModel instance) {
    // Sets internetUtils before stringHelper; each provider is asked once per injectMembers call.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectStringHelper(instance, stringHelperProvider.get());
  }

  /**
   * Static setters let a caller that already holds the dependencies set the fields without
   * providers.
   */
  public static void injectInternetUtils(ShortlistedViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(ShortlistedViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
