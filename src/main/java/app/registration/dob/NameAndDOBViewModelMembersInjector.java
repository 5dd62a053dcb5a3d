/*
 * Static field setters for NameAndDOBViewModel: each writes one dependency, InternetUtils,
 * StringHelper or EncryptUtil, into the matching field; unlike the other injectors here it holds
 * no providers and does not implement MembersInjector.
 */
package app.registration.dob;

import com.renvofen.m4marry.ui.main.register.namedob.NameAndDOBViewModel;
import com.renvofen.m4marry.util.EncryptUtil;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class NameAndDOBViewModelMembersInjector {
  public static void injectInternetUtils(NameAndDOBViewModel instance, InternetUtils internetUtils) {
    instance.mInternetUtils = internetUtils;
  }

  public static void injectStringHelper(NameAndDOBViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  public static void injectEncryptUtil(NameAndDOBViewModel instance, EncryptUtil encryptUtil) {
    instance.encryptUtil = encryptUtil;
  }
}
