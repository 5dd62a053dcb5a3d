package com.renvofen.m4marry.ui.main.listings.successStory;

import com.renvofen.m4marry.data.repository.SuccessStoryRepository;

public final class SuccessStoryListingViewModelFactory implements od.a_2 {

  /**
   * Builds a new instance on every call; nothing is cached, and the repository is passed through
   * unchanged.
   */
  public static SuccessStoryListingViewModel createViewModel(
      SuccessStoryRepository successStoryRepository) {
    return new SuccessStoryListingViewModel(successStoryRepository);
  }
}
