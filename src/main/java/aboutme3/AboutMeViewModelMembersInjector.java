/*
 * Sets the EncryptUtil and InternetUtils dependencies on an AboutMeViewModel by writing its fields
 * directly; each method fills exactly one field, and the two can be called in either order.
 */
package aboutme3;

import com.renvofen.m4marry.ui.main.register.aboutme.AboutMeViewModel;
import com.renvofen.m4marry.util.EncryptUtil;
import com.renvofen.m4marry.util.InternetUtils;

import dagger.MembersInjector;

public final class AboutMeViewModelMembersInjector {
  public static void injectEncryptUtil(AboutMeViewModel instance, EncryptUtil encryptUtil) {
    instance.encryptUtil = encryptUtil;
  }

  public static void injectInternetUtils(AboutMeViewModel instance,
      InternetUtils internetUtils) {
    instance.mInternetUtils = internetUtils;
  }
}
