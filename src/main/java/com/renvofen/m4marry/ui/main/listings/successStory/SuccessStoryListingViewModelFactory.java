/*
 * Builds a SuccessStoryListingViewModel around a SuccessStoryRepository. get() asks the repository
 * provider for an instance each time and passes it to the static createViewModel.
 */
package com.renvofen.m4marry.ui.main.listings.successStory;

import com.renvofen.m4marry.data.repository.SuccessStoryRepository;
import javax.inject.Provider;

public final class SuccessStoryListingViewModelFactory implements Provider {
  private final Provider<SuccessStoryRepository> successStoryRepositoryProvider;

  public SuccessStoryListingViewModelFactory(Provider<SuccessStoryRepository> successStoryRepositoryProvider) {
    this.successStoryRepositoryProvider = successStoryRepositoryProvider;
  }

  @Override
  public SuccessStoryListingViewModel get() {
    // Nothing is cached here, so two get() calls yield two distinct view models.
    return createViewModel(successStoryRepositoryProvider.get());
  }

  public static SuccessStoryListingViewModel createViewModel(
      SuccessStoryRepository successStoryRepository) {
    return new SuccessStoryListingViewModel(successStoryRepository);
  }
}
