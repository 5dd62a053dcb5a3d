/*
 * Injects InternetUtils and EncryptUtil into a HeightInputViewModel that is already constructed.
 * The providers are stored and queried on every injectMembers call, so each injection receives
 * whatever they return at that moment. The static setters let callers assign a field without going
 * through a provider.
 */
package app.profile.height;

import com.renvofen.m4marry.ui.main.completeprofile.HeightInputViewModel;
import com.renvofen.m4marry.util.EncryptUtil;
import com.renvofen.m4marry.util.InternetUtils;

public final class HeightInputViewModelMembersInjector implements dagger.MembersInjector<HeightInputViewModel> {
  private final javax.inject.Provider<InternetUtils> internetUtilsProvider;
  private final javax.inject.Provider<EncryptUtil> encryptUtilProvider;

  public HeightInputViewModelMembersInjector(javax.inject.Provider<InternetUtils> internetUtilsProvider,
      javax.inject.Provider<EncryptUtil> encryptUtilProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public void injectMembers(HeightInputViewModel instance) {
    // Sets the internet utilities first, then the encryption utility, and neither setter checks
    // for null.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectEncryptUtil(instance, encryptUtilProvider.get());
  }

  public static void injectInternetUtils(HeightInputViewModel model, InternetUtils internetUtils) {
    model.internetUtils = internetUtils;
  }

  public static void injectEncryptUtil(HeightInputViewModel model, EncryptUtil encryptUtil) {
    model.encryptUtil = encryptUtil;
  }
}
