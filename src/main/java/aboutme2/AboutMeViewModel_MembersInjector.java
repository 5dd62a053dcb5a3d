/*
 * Static helpers that set AboutMeEditViewModel's injected fields after construction, one field per
 * method. The class holds no providers and does not implement MembersInjector, so callers pass
 * each dependency themselves.
 */
package aboutme2;

import com.renvofen.m4marry.ui.main.editprofile.aboutme.AboutMeEditViewModel;
import com.renvofen.m4marry.util.EncryptUtil;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class AboutMeViewModel_MembersInjector {
  /**
   * Assigns straight into the field, so a null argument leaves the field null.
   */
  public static void injectInternetUtils(AboutMeEditViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectEncryptUtil(AboutMeEditViewModel instance, EncryptUtil encryptUtil) {
    instance.encryptUtil = encryptUtil;
  }

  public static void injectStringHelper(AboutMeEditViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
