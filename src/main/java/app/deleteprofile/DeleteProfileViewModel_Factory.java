package app.deleteprofile;

import com.renvofen.m4marry.data.repository.AccountSettingsRepository;
import com.renvofen.m4marry.ui.main.accountsettings.deleteprofile.DeleteProfileViewModel;

import app.coroutines.DependencyProvider;

import dagger.internal.Factory;

public final class DeleteProfileViewModel_Factory implements Factory {
  /**
   * Passes only the constructor dependencies. Field dependencies are set afterwards by the members
   * injector.
   */
  public static DeleteProfileViewModel newInstance(AccountSettingsRepository repository,
      DependencyProvider dependencyProvider) {
    return new DeleteProfileViewModel(repository, dependencyProvider);
  }
}
