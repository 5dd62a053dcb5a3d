/*
 * Builds a SupportViewModel from an auth repository, a matches repository and a data store helper.
 * get asks each provider again on every call and hands the results to newInstance, which
 * constructs a new view model each time; newInstance can also be called directly with ready
 * values.
 */
package app.support2;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.repository.AuthRepository;
import com.renvofen.m4marry.data.repository.MatchesRepository;
import com.renvofen.m4marry.ui.main.support.SupportViewModel;

import javax.inject.Provider;

/**
 * Implements the raw Provider type; the covariant get still returns SupportViewModel to direct
 * callers.
 */
public final class SupportViewModelFactory implements Provider {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<MatchesRepository> matchesRepositoryProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public SupportViewModelFactory(Provider<AuthRepository> authRepositoryProvider,
      Provider<MatchesRepository> matchesRepositoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.matchesRepositoryProvider = matchesRepositoryProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public SupportViewModel get() {
    // Resolution order is auth, matches, then data store; a failing provider stops the call before
    // construction.
    return newInstance(authRepositoryProvider.get(), matchesRepositoryProvider.get(),
        dataStoreHelperProvider.get());
  }

  public static SupportViewModel newInstance(AuthRepository authRepository,
      MatchesRepository matchesRepository, DataStoreHelper dataStoreHelper) {
    return new SupportViewModel(authRepository, matchesRepository, dataStoreHelper);
  }
}
