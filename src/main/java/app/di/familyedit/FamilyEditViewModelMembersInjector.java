/*
 * Static setters that fill a FamilyEditViewModel's InternetUtils, EncryptUtil and StringHelper
 * fields after it is built. None of them is available inside the constructor, and each setter
 * stores the argument as given, null included. The three calls are independent, so their order
 * does not matter.
 */
package app.di.familyedit;

import com.renvofen.m4marry.ui.main.editprofile.family.FamilyEditViewModel;
import com.renvofen.m4marry.util.EncryptUtil;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class FamilyEditViewModelMembersInjector {
  public static void injectInternetUtils(FamilyEditViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectEncryptUtil(FamilyEditViewModel instance, EncryptUtil encryptUtil) {
    instance.encryptUtil = encryptUtil;
  }

  public static void injectStringHelper(FamilyEditViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
