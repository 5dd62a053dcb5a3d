package com.renvofen.m4marry.ui.main.listings.matchwatch;

import com.renvofen.m4marry.data.repository.MatchWatchRepository;
import javax.inject.Provider;

/**
 * Only the repository goes through the constructor. internetUtils is assigned separately by the
 * members injector.
 */
public final class MatchWatchActivityViewModelFactory implements Provider {
  public static MatchWatchActivityViewModel newInstance(MatchWatchRepository matchWatchRepository) {
    return new MatchWatchActivityViewModel(matchWatchRepository);
  }
}
