/*
 * Provider of MatchWatchViewModel instances. Each get() pulls a current MatchWatchRepository from
 * the held provider and passes it to newInstance, which constructs a new view model.
 */
package com.renvofen.m4marry.ui.main.listings.matchwatch;

import com.renvofen.m4marry.data.repository.MatchWatchRepository;
import javax.inject.Provider;

public final class MatchWatchViewModelFactory implements Provider {
  private final Provider<MatchWatchRepository> matchWatchRepositoryProvider;

  public MatchWatchViewModelFactory(Provider<MatchWatchRepository> matchWatchRepositoryProvider) {
    this.matchWatchRepositoryProvider = matchWatchRepositoryProvider;
  }

  @Override
  public MatchWatchViewModel get() {
    // There is no caching here, so every call asks the repository provider again and returns a
    // distinct object.
    return newInstance(matchWatchRepositoryProvider.get());
  }

  public static MatchWatchViewModel newInstance(
      MatchWatchRepository matchWatchRepository) {
    return new MatchWatchViewModel(matchWatchRepository);
  }
}
