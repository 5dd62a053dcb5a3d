/*
 * Sets the StringHelper and InternetUtils fields of an already constructed IxbeNorEditViewModel,
 * one static setter per field. The setters don't depend on each other and can run in either order.
 */
package app.partner;

import com.renvofen.m4marry.ui.main.editprofile.partner.IxbeNorEditViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class IxbeNorEditViewModelMembersInjector {
  public static void injectStringHelper(IxbeNorEditViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  public static void injectInternetUtils(IxbeNorEditViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }
}
