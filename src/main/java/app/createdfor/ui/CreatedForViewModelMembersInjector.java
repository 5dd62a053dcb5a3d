/*
 * Sets CreatedForViewModel's EncryptUtil, InternetUtils and StringHelper fields after
 * construction, one static method per field; the three calls are independent of each other, and
 * calling one twice leaves the field holding the last argument.
 */
package app.createdfor.ui;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.register.createdfor.CreatedForViewModel;
import com.renvofen.m4marry.util.EncryptUtil;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class CreatedForViewModelMembersInjector {
  public static void injectEncryptUtil(CreatedForViewModel instance, EncryptUtil encryptUtil) {
    instance.encryptUtil = encryptUtil;
  }

  public static void injectInternetUtils(CreatedForViewModel instance, InternetUtils internetUtils) {
    // The target field is mInternetUtils, not internetUtils.
    instance.mInternetUtils = internetUtils;
  }

  public static void injectStringHelper(CreatedForViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
