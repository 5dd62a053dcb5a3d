/*
 * Static setters that assign the view model's stringHelper and internetUtils fields directly, one
 * method per field. Each call overwrites the previous value and stores null unchanged, so the
 * caller controls when and in what order the fields are set.
 */
package ui.hobbies.edit;

import com.renvofen.m4marry.ui.main.editprofile.hobbies.HobbiesAndInterestEditViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class HobbiesAndInterestEditViewModelInjector {
  public static void injectStringHelper(HobbiesAndInterestEditViewModel instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  public static void injectInternetUtils(HobbiesAndInterestEditViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }
}
