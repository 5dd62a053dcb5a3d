/*
 * Sets the internetUtils and stringHelper fields of an already constructed BlockByIdViewModel.
 * injectMembers fetches one fresh value from each provider, InternetUtils first, and passes each
 * to a static setter, which callers that already hold the values can also use directly.
 */
package app.blocked.di;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.listings.blocked.BlockByIdViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class BlockByIdViewModelMembersInjector implements MembersInjector<BlockByIdViewModel> {
  private final Provider<InternetUtils> internetUtilsProvider;
  private final Provider<StringHelper> stringHelperProvider;

  public BlockByIdViewModelMembersInjector(Provider<InternetUtils> internetUtilsProvider, Provider<StringHelper> stringHelperProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(BlockByIdViewModel instance) {
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectStringHelper(instance, stringHelperProvider.get());
  }

  /**
   * Writes straight to the field with no check, so the field must stay reachable from this package
   * and a null argument is stored as is.
   */
  public static void injectInternetUtils(BlockByIdViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(BlockByIdViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
