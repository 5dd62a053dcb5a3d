/*
 * Fills MyActivityViewModel's InternetUtils and StringHelper fields after construction.
 * injectMembers pulls one value from each provider and assigns it through the static helpers,
 * which can also be called directly with values already in hand.
 */
package activitylog;

import javax.inject.Provider;

import com.renvofen.m4marry.ui.main.myactivty.MyActivityViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class MyActivityViewModel_MembersInjector implements MembersInjector<MyActivityViewModel> {
  private final Provider<InternetUtils> internetUtilsProvider;
  private final Provider<StringHelper> stringHelperProvider;

  public MyActivityViewModel_MembersInjector(Provider<InternetUtils> internetUtilsProvider, Provider<StringHelper> stringHelperProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(MyActivityViewModel instance) {
    // The providers are read at injection time, in this order; nothing is cached, so each
    // injectMembers call asks both again.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectStringHelper(instance, stringHelperProvider.get());
  }

  public static void injectInternetUtils(MyActivityViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(MyActivityViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
