/*
 * Builds a ListingFragmentViewModel from a ListingRepository. get() takes a repository from the
 * provider and passes it to newInstance, which can also be called directly with a repository
 * already in hand.
 */
package com.renvofen.m4marry.ui.main.listings.profileactivities;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.renvofen.m4marry.data.repository.ListingRepository;

public final class ListingFragmentViewModelFactory implements Factory {
  private final Provider<ListingRepository> repositoryProvider;

  public ListingFragmentViewModelFactory(Provider<ListingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListingFragmentViewModel get() {
    // The provider is asked again on every call, and each call constructs a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static ListingFragmentViewModel newInstance(ListingRepository repository) {
    return new ListingFragmentViewModel(repository);
  }
}
