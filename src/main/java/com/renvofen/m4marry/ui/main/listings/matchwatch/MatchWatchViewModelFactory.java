package com.renvofen.m4marry.ui.main.listings.matchwatch;

import com.renvofen.m4marry.data.repository.MatchWatchRepository;

/**
 * Only the repository is passed in. internetUtils and stringHelper are set by
 * MatchWatchViewModelMembersInjector.
 */
public final class MatchWatchViewModelFactory implements od.a_2 {
  public static MatchWatchViewModel newInstance(
      MatchWatchRepository matchWatchRepository) {
    return new MatchWatchViewModel(matchWatchRepository);
  }
}
