package com.renvofen.m4marry.ui.main.listings.successStory;

import com.renvofen.m4marry.data.repository.SuccessStoryRepository;
import javax.inject.Provider;

public final class SuccessStoryListingViewModelFactory implements Provider {

  /**
   * Builds a new instance on every call; nothing is cached, and the repository is passed through
   * unchanged.
   */
  public static SuccessStoryListingViewModel createViewModel(
      SuccessStoryRepository successStoryRepository) {
    return new SuccessStoryListingViewModel(successStoryRepository);
  }
}
