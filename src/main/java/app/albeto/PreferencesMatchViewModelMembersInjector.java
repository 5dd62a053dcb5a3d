/*
 * Sets the StringHelper and InternetUtils fields of an already constructed
 * PreferencesMatchViewModel, one static setter per field. The setters don't depend on each other
 * and can run in either order.
 */
package app.albeto;

import com.renvofen.m4marry.ui.main.profiledetail.preferences.PreferencesMatchViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class PreferencesMatchViewModelMembersInjector {
  public static void injectStringHelper(PreferencesMatchViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  public static void injectInternetUtils(PreferencesMatchViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }
}
