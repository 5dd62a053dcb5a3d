/*
 * Assigns utilities directly into IxbeNorViewModel fields after construction, with each static
 * method setting exactly one field.
 */
package app.ixbenor;

import com.renvofen.m4marry.ui.main.register.ixbenor.IxbeNorViewModel;
import com.renvofen.m4marry.util.EncryptUtil;
import com.renvofen.m4marry.util.InternetUtils;

public final class IxbeNorViewModelMembersInjector {
  public static void injectEncryptUtil(IxbeNorViewModel model, EncryptUtil encryptUtil) {
    model.encryptUtil = encryptUtil;
  }

  public static void injectInternetUtils(IxbeNorViewModel model,
      InternetUtils internetUtils) {
    // The target field here is named mInternetUtils, unlike HeightInputViewModel's internetUtils.
    model.mInternetUtils = internetUtils;
  }
}
