/*
 * Static setters that write stringHelper and internetUtils straight into a HobbiesEditViewModel.
 * Each call replaces the earlier value and passes null through unchanged.
 */
package ui.hobbies.edit;

import com.renvofen.m4marry.ui.main.editprofile.hobbies.HobbiesEditViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class HobbiesEditViewModelInjector {
  public static void injectStringHelper(HobbiesEditViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  public static void injectInternetUtils(HobbiesEditViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }
}
