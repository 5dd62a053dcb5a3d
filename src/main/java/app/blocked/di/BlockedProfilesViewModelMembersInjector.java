/*
 * Fills the internetUtils and stringHelper fields of a BlockedProfilesViewModel after
 * construction. injectMembers draws one fresh value from each stored provider, InternetUtils
 * first, and routes each value through a static setter that other injection code can call with a
 * ready value.
 */
package app.blocked.di;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.listings.blocked.BlockedProfilesViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class BlockedProfilesViewModelMembersInjector implements MembersInjector<BlockedProfilesViewModel> {
  private final Provider<InternetUtils> internetUtilsProvider;
  private final Provider<StringHelper> stringHelperProvider;

  public BlockedProfilesViewModelMembersInjector(Provider<InternetUtils> internetUtilsProvider, Provider<StringHelper> stringHelperProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(BlockedProfilesViewModel instance) {
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectStringHelper(instance, stringHelperProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null argument leaves the field null.
   */
  public static void injectInternetUtils(BlockedProfilesViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(BlockedProfilesViewModel instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
