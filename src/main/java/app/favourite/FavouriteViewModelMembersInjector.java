package app.favourite;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.profiledetail.favourite.FavouriteViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class FavouriteViewModelMembersInjector implements MembersInjector<FavouriteViewModel> {
  /**
   * Direct field write, so the field must stay visible to this package.
   */
  public static void injectStringHelper(FavouriteViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  /**
   * Independent of injectStringHelper; either may run first, and neither checks for null.
   */
  public static void injectInternetUtils(FavouriteViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }
}
