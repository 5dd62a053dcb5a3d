/*
 * Assigns a string helper and an internet utility to the fields of an existing FavouriteViewModel,
 * taking each from its own provider. The static setters let a caller assign one field at a time
 * without providers.
 */
package app.favourite;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.profiledetail.favourite.FavouriteViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class FavouriteViewModelMembersInjector implements MembersInjector<FavouriteViewModel> {
  private final Provider<StringHelper> stringHelperProvider;
  private final Provider<InternetUtils> internetUtilsProvider;

  public FavouriteViewModelMembersInjector(Provider<StringHelper> stringHelperProvider, Provider<InternetUtils> internetUtilsProvider) {
    this.stringHelperProvider = stringHelperProvider;
    this.internetUtilsProvider = internetUtilsProvider;
  }

  @Override
  public void injectMembers(FavouriteViewModel instance) {
    // The string helper is set first, then the internet utility; each provider's get() runs once
    // per injectMembers call.
    injectStringHelper(instance, stringHelperProvider.get());
    injectInternetUtils(instance, internetUtilsProvider.get());
  }

  public static void injectStringHelper(FavouriteViewModel instance, StringHelper stringHelper) {
    // Plain field write with no null check, so a null helper is stored as given.
    instance.stringHelper = stringHelper;
  }

  public static void injectInternetUtils(FavouriteViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }
}
