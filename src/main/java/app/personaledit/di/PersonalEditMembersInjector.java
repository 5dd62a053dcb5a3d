/*
 * Static setters, each writing one dependency, an InternetUtils or a StringHelper, directly into
 * the matching field of a PersonalEditViewModel. They are independent of each other and may run in
 * either order.
 */
package app.personaledit.di;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.editprofile.personal.PersonalEditViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class PersonalEditMembersInjector {
  public static void injectInternetUtils(PersonalEditViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(PersonalEditViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
