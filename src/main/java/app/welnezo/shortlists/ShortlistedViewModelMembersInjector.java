package app.welnezo.shortlists;

import com.renvofen.m4marry.ui.main.welnezo.shortlists.ShortlistedViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

/**
 * ShortlistedViewModel is in another package, so both target fields must be public.
 */
public final class ShortlistedViewModelMembersInjector implements MembersInjector<ShortlistedViewModel> {
  /**
   * Stores the argument as given, null included; the two setters are independent.
   */
  public static void injectInternetUtils(ShortlistedViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(ShortlistedViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
