/*
 * Assigns InternetUtils and StringHelper to the matching fields of an already constructed
 * AddressEditViewModel; each method writes only its own field, so they may run in either order.
 */
package app.address.hilt;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.editprofile.address.AddressEditViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class AddressEditViewModelMembersInjector {
  public static void injectInternetUtils(AddressEditViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(AddressEditViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
