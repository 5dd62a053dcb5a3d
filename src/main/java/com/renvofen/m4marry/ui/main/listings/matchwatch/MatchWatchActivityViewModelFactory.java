package com.renvofen.m4marry.ui.main.listings.matchwatch;

import com.renvofen.m4marry.data.repository.MatchWatchRepository;

/**
 * Only the repository goes through the constructor. internetUtils is assigned separately by the
 * members injector.
 */
public final class MatchWatchActivityViewModelFactory implements od.a_2 {
  public static MatchWatchActivityViewModel newInstance(MatchWatchRepository matchWatchRepository) {
    return new MatchWatchActivityViewModel(matchWatchRepository);
  }
}
