/*
 * Writes a supplied StringHelper straight into a GeneralInfoViewModel's _stringHelper field,
 * without any null check.
 */
package app.accountsettings;

import com.renvofen.m4marry.ui.main.accountsettings.generalinfo.GeneralInfoViewModel;
import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class GeneralInfoViewModelMembersInjector {
  public static void injectStringHelper(GeneralInfoViewModel instance,
      StringHelper stringHelper) {
    instance._stringHelper = stringHelper;
  }
}
