/*
 * Static setters that write a ReferenceEditViewModel's internet-utilities and string-helper fields
 * directly. There is no injectMembers, so a caller must invoke each setter itself.
 */
package app.profile.reference;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.editprofile.reference.ReferenceEditViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class ReferenceEditViewModel_MembersInjector {
  public static void injectInternetUtils(ReferenceEditViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(ReferenceEditViewModel instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
