/*
 * Creates GeneralInfoViewModel instances from three stored providers: two repositories and a
 * DependencyProvider. Each get call pulls a value from every provider and passes them to the
 * constructor. Whether instances end up shared therefore depends on how the providers themselves
 * are scoped.
 */
package app.accountsettings;

import javax.inject.Provider;

import com.renvofen.m4marry.data.repository.AccountSettingsRepository;
import com.renvofen.m4marry.data.repository.MyAccountRepository;
import com.renvofen.m4marry.ui.main.accountsettings.generalinfo.GeneralInfoViewModel;

import app.coroutines.DependencyProvider;

import dagger.internal.Factory;

public final class GeneralInfoViewModelFactory implements Factory {
  private final Provider<AccountSettingsRepository> repositoryProvider;
  private final Provider<MyAccountRepository> myaRepoProvider;
  private final Provider<DependencyProvider> dpProvider;

  public GeneralInfoViewModelFactory(Provider<AccountSettingsRepository> repositoryProvider, Provider<MyAccountRepository> myaRepoProvider, Provider<DependencyProvider> dpProvider) {
    this.repositoryProvider = repositoryProvider;
    this.myaRepoProvider = myaRepoProvider;
    this.dpProvider = dpProvider;
  }

  @Override
  public GeneralInfoViewModel get() {
    // Arguments are pulled in constructor order: the account settings repository, then the
    // my-account repository, then the DependencyProvider.
    return newInstance(repositoryProvider.get(), myaRepoProvider.get(), dpProvider.get());
  }

  /**
   * A static path for callers that already hold all three dependencies and need no providers.
   */
  public static GeneralInfoViewModel newInstance(AccountSettingsRepository repository,
      MyAccountRepository myaRepo, DependencyProvider dp) {
    return new GeneralInfoViewModel(repository, myaRepo, dp);
  }
}
