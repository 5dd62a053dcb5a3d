/*
 * Static setters that write the view model's stringHelper and internetUtils fields directly, one
 * method per field. Each call overwrites any earlier value and stores null as given, so the caller
 * decides when and in what order the fields are filled.
 */
package app.evterel;

import com.renvofen.m4marry.ui.main.profiledetail.hobbies.HobbiesAndInterestsViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class HobbiesAndInterestsViewModelInjector {
  public static void injectStringHelper(HobbiesAndInterestsViewModel instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  public static void injectInternetUtils(HobbiesAndInterestsViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }
}
