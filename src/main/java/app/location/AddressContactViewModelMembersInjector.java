/*
 * Static setters that put EncryptUtil, StringHelper and InternetUtils into an already built
 * AddressContactViewModel. Each writes one field directly, so those fields must be reachable from
 * this package.
 */
package app.location;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.register.address.AddressContactViewModel;
import com.renvofen.m4marry.util.EncryptUtil;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class AddressContactViewModelMembersInjector {
  public static void injectEncryptUtil(AddressContactViewModel instance, EncryptUtil encryptUtil) {
    instance.encryptUtil = encryptUtil;
  }

  public static void injectStringHelper(AddressContactViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  public static void injectInternetUtils(AddressContactViewModel instance,
      InternetUtils internetUtils) {
    // The InternetUtils value goes into the field named mInternetUtils.
    instance.mInternetUtils = internetUtils;
  }
}
