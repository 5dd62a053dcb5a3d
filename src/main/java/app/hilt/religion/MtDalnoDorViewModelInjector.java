package app.hilt.religion;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.register.mtDalnoDor.MtDalnoDorViewModel;
import com.renvofen.m4marry.util.EncryptUtil;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

/**
 * Members injector for {@link MtDalnoDorViewModel}'s utility fields.
 */
public final class MtDalnoDorViewModelInjector {
  /**
   * These setters act on an already built instance, so the fields are still unset inside the
   * MtDalnoDorViewModel constructor.
   */
  public static void injectStringHelper(MtDalnoDorViewModel instance,
      StringHelper helper) {
    instance.stringHelper = helper;
  }

  /**
   * Overwrites the field; calling it again replaces the earlier value.
   */
  public static void injectInternetUtils(MtDalnoDorViewModel instance,
      InternetUtils internetUtils) {
    instance.mInternetUtils = internetUtils;
  }

  public static void injectEncryptUtil(MtDalnoDorViewModel instance,
      EncryptUtil encryptUtil) {
    instance.encryptUtil = encryptUtil;
  }
}
