/*
 * Static setters, each writing one dependency, a StringHelper or an InternetUtils, directly into
 * the matching field of a ProfileDetailActionsViewModel. They are independent and may be called in
 * either order.
 */
package app.profiledetail.di;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.profiledetail.sms.ProfileDetailActionsViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class ProfileDetailActionsMembersInjector {
  public static void injectStringHelper(ProfileDetailActionsViewModel instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  public static void injectInternetUtils(ProfileDetailActionsViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }
}
