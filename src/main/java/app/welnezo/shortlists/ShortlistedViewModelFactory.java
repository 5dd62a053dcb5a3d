/*
 * Dagger-style factory for ShortlistedViewModel: get asks the provider for a MyAccountRepository
 * on each call and builds a new view model with it.
 */
package app.welnezo.shortlists;

import com.renvofen.m4marry.data.repository.MyAccountRepository;
import com.renvofen.m4marry.ui.main.welnezo.shortlists.ShortlistedViewModel;

import javax.inject.Provider;

public final class ShortlistedViewModelFactory implements Provider {
  private final Provider<MyAccountRepository> myAccountRepositoryProvider;

  public ShortlistedViewModelFactory(Provider<MyAccountRepository> myAccountRepositoryProvider) {
    this.myAccountRepositoryProvider = myAccountRepositoryProvider;
  }

  @Override
  public ShortlistedViewModel get() {
    return newInstance(myAccountRepositoryProvider.get());
  }

  /**
   * Static variant for callers that already hold a repository; get delegates here.
   */
  public static ShortlistedViewModel newInstance(MyAccountRepository myAccountRepository) {
    return new ShortlistedViewModel(myAccountRepository);
  }
}
