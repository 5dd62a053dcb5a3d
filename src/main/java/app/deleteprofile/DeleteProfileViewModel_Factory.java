/*
 * Builds DeleteProfileViewModel instances from a repository and a dependency provider. get
 * resolves both providers on every call, so each call yields a new view model built from whatever
 * those providers return at that moment. newInstance does the same construction for callers that
 * already hold both dependencies.
 */
package app.deleteprofile;

import javax.inject.Provider;

import com.renvofen.m4marry.data.repository.AccountSettingsRepository;
import com.renvofen.m4marry.ui.main.accountsettings.deleteprofile.DeleteProfileViewModel;

import app.coroutines.DependencyProvider;

import dagger.internal.Factory;

public final class DeleteProfileViewModel_Factory implements Factory {
  private final Provider<AccountSettingsRepository> repositoryProvider;
  private final Provider<DependencyProvider> dependencyProviderProvider;

  public DeleteProfileViewModel_Factory(Provider<AccountSettingsRepository> repositoryProvider, Provider<DependencyProvider> dependencyProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependencyProviderProvider = dependencyProviderProvider;
  }

  @Override
  public DeleteProfileViewModel get() {
    return newInstance(repositoryProvider.get(), dependencyProviderProvider.get());
  }

  public static DeleteProfileViewModel newInstance(AccountSettingsRepository repository,
      DependencyProvider dependencyProvider) {
    return new DeleteProfileViewModel(repository, dependencyProvider);
  }
}
