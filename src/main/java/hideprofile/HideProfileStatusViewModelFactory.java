/*
 * Creates HideProfileStatusViewModel instances from three dependencies. The instance form holds
 * one Provider each for AccountSettingsRepository, MyAccountRepository and DependencyProvider, and
 * it resolves all three on every get. Each get call therefore builds a new view model. The static
 * create does the same job from values the caller already holds.
 */
package hideprofile;

import javax.inject.Provider;

import com.renvofen.m4marry.data.repository.AccountSettingsRepository;
import com.renvofen.m4marry.data.repository.MyAccountRepository;
import com.renvofen.m4marry.ui.main.accountsettings.hideprofile.HideProfileStatusViewModel;

import app.coroutines.DependencyProvider;

import dagger.internal.Factory;

public final class HideProfileStatusViewModelFactory implements Factory {
  private final Provider<AccountSettingsRepository> accountSettingsRepositoryProvider;
  private final Provider<MyAccountRepository> myAccountRepositoryProvider;
  private final Provider<DependencyProvider> coroutineDispatchersProvider;

  public HideProfileStatusViewModelFactory(Provider<AccountSettingsRepository> accountSettingsRepositoryProvider, Provider<MyAccountRepository> myAccountRepositoryProvider, Provider<DependencyProvider> coroutineDispatchersProvider) {
    this.accountSettingsRepositoryProvider = accountSettingsRepositoryProvider;
    this.myAccountRepositoryProvider = myAccountRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public HideProfileStatusViewModel get() {
    // Providers are read in constructor-argument order, and whatever each one returns, shared or
    // new, is passed straight through.
    return create(accountSettingsRepositoryProvider.get(), myAccountRepositoryProvider.get(), coroutineDispatchersProvider.get());
  }

    /**
     * Argument order matches the view model constructor: account settings, then my account, then
     * coroutine dispatchers.
     */
    public static HideProfileStatusViewModel create(AccountSettingsRepository accountSettingsRepository, MyAccountRepository myAccountRepository, DependencyProvider coroutineDispatchers) {

        return new HideProfileStatusViewModel(
                accountSettingsRepository, myAccountRepository, coroutineDispatchers);
    }
}
