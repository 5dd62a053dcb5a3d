/*
 * Provider that builds a new MatchWatchActivityViewModel on each get(), taking a
 * MatchWatchRepository from the stored provider at that moment. newInstance lets a caller pass a
 * repository directly.
 */
package com.renvofen.m4marry.ui.main.listings.matchwatch;

import com.renvofen.m4marry.data.repository.MatchWatchRepository;
import javax.inject.Provider;

public final class MatchWatchActivityViewModelFactory implements Provider {
  private final Provider<MatchWatchRepository> matchWatchRepositoryProvider;

  public MatchWatchActivityViewModelFactory(Provider<MatchWatchRepository> matchWatchRepositoryProvider) {
    this.matchWatchRepositoryProvider = matchWatchRepositoryProvider;
  }

  @Override
  public MatchWatchActivityViewModel get() {
    // The repository is fetched on every call and nothing is cached, so two get() calls yield two
    // separate view models.
    return newInstance(matchWatchRepositoryProvider.get());
  }

  public static MatchWatchActivityViewModel newInstance(MatchWatchRepository matchWatchRepository) {
    return new MatchWatchActivityViewModel(matchWatchRepository);
  }
}
