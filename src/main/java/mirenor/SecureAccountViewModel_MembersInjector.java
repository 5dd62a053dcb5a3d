/*
 * Fills three fields of SecureAccountViewModel after construction: DataStoreHelper, InternetUtils
 * and StringHelper. injectMembers asks each provider once per call, in that order, and assigns
 * through the static helpers, which can also be called on their own.
 */
package mirenor;

import javax.inject.Provider;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.ui.main.register.secureaccount.SecureAccountViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class SecureAccountViewModel_MembersInjector implements MembersInjector<SecureAccountViewModel> {
  private final Provider<DataStoreHelper> dataStoreHelperProvider;
  private final Provider<InternetUtils> internetUtilsProvider;
  private final Provider<StringHelper> stringHelperProvider;

  public SecureAccountViewModel_MembersInjector(Provider<DataStoreHelper> dataStoreHelperProvider, Provider<InternetUtils> internetUtilsProvider, Provider<StringHelper> stringHelperProvider) {
    this.dataStoreHelperProvider = dataStoreHelperProvider;
    this.internetUtilsProvider = internetUtilsProvider;
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(SecureAccountViewModel instance) {
    // Each provider is read here rather than in the constructor, so the scopes behind them decide
    // whether instances are shared across view models.
    injectDataStoreHelper(instance, dataStoreHelperProvider.get());
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectStringHelper(instance, stringHelperProvider.get());
  }

  public static void injectDataStoreHelper(SecureAccountViewModel instance, DataStoreHelper dataStoreHelper) {
    instance.dataStoreHelper = dataStoreHelper;
  }

  public static void injectInternetUtils(SecureAccountViewModel instance, InternetUtils internetUtils) {
    // The InternetUtils value lands in the field mInternetUtils.
    instance.mInternetUtils = internetUtils;
  }

  public static void injectStringHelper(SecureAccountViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
