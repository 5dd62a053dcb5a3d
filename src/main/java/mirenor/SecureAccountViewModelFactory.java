/*
 * Provider that builds a new SecureAccountViewModel on each get(), asking the repository provider
 * at that moment. newInstance does the construction for callers that already hold a
 * RegisterRepository.
 */
package mirenor;

import com.renvofen.m4marry.data.repository.RegisterRepository;
import com.renvofen.m4marry.ui.main.register.secureaccount.SecureAccountViewModel;
import javax.inject.Provider;

public final class SecureAccountViewModelFactory implements Provider {
  private final Provider<RegisterRepository> repoProvider;

  public SecureAccountViewModelFactory(Provider<RegisterRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SecureAccountViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static SecureAccountViewModel newInstance(RegisterRepository repo) {
    return new SecureAccountViewModel(repo);
  }
}
