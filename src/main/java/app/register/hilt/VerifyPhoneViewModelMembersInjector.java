/*
 * Sets four helpers on an already constructed VerifyPhoneViewModel, one static method per field.
 * Each call overwrites only its own field, so they may run in any order.
 */
package app.register.hilt;

import dagger.MembersInjector;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel;
import com.renvofen.m4marry.util.EncryptUtil;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class VerifyPhoneViewModelMembersInjector {
  public static void injectDataStoreHelper(VerifyPhoneViewModel instance,
      DataStoreHelper dataStoreHelper) {
    instance.dataStoreHelper = dataStoreHelper;
  }

  /**
   * The target field is mInternetUtils, whose name differs from the parameter's.
   */
  public static void injectInternetUtils(VerifyPhoneViewModel instance,
      InternetUtils internetUtils) {
    instance.mInternetUtils = internetUtils;
  }

  public static void injectStringHelper(VerifyPhoneViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  public static void injectEncryptUtil(VerifyPhoneViewModel instance, EncryptUtil encryptUtil) {
    instance.encryptUtil = encryptUtil;
  }
}
