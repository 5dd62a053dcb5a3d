/*
 * Static setters that put InternetUtils and StringHelper into a FamilyDetailsViewModel after
 * construction. Because of this, those fields are still unset while the constructor runs, and they
 * hold whatever the caller passes, including null.
 */
package app.di.familydetails;

import com.renvofen.m4marry.ui.main.profiledetail.family.FamilyDetailsViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class FamilyDetailsViewModelMembersInjector {
  public static void injectInternetUtils(FamilyDetailsViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(FamilyDetailsViewModel instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
