package app.accountsettings;

import com.renvofen.m4marry.data.repository.AccountSettingsRepository;
import com.renvofen.m4marry.data.repository.MyAccountRepository;
import com.renvofen.m4marry.ui.main.accountsettings.generalinfo.GeneralInfoViewModel;

import app.coroutines.DependencyProvider;

import dagger.internal.Factory;

public final class GeneralInfoViewModelFactory implements Factory {
  /**
   * Builds the view model from its three dependencies; the argument order must match the
   * GeneralInfoViewModel constructor.
   */
  public static GeneralInfoViewModel newInstance(AccountSettingsRepository repository,
      MyAccountRepository myaRepo, DependencyProvider dp) {
    return new GeneralInfoViewModel(repository, myaRepo, dp);
  }
}
