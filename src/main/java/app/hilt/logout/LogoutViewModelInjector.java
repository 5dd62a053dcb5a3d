/*
 * Each static method assigns one dependency to a field of an already constructed LogoutViewModel,
 * so these values arrive only after its constructor has finished. The three methods write separate
 * fields and do not depend on one another's order.
 */
package app.hilt.logout;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.logout.LogoutViewModel;
import com.renvofen.m4marry.util.EncryptUtil;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

/**
 * Members injector for {@link LogoutViewModel}'s utility fields.
 */
public final class LogoutViewModelInjector {
  public static void injectStringHelper(LogoutViewModel instance, StringHelper helper) {
    instance._stringHelper = helper;
  }

  public static void injectInternetUtils(LogoutViewModel instance, InternetUtils internetUtils) {
    instance.mInternetUtils = internetUtils;
  }

  public static void injectEncryptUtil(LogoutViewModel instance, EncryptUtil encryptUtil) {
    instance.encryptUtil = encryptUtil;
  }
}
