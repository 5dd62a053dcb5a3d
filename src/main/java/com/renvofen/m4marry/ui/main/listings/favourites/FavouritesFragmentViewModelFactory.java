/*
 * Factory for FavouritesFragmentViewModel: get() takes a FavouritesRepository from the held
 * provider on every call and passes it to newInstance, so each call yields a new view model around
 * whatever repository the provider returns.
 */
package com.renvofen.m4marry.ui.main.listings.favourites;

import javax.inject.Provider;

import com.renvofen.m4marry.data.repository.FavouritesRepository;

import dagger.internal.Factory;

public final class FavouritesFragmentViewModelFactory implements Factory {
  private final Provider<FavouritesRepository> repositoryProvider;

  public FavouritesFragmentViewModelFactory(Provider<FavouritesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavouritesFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

    public static FavouritesFragmentViewModel newInstance(FavouritesRepository repository) {
        return new FavouritesFragmentViewModel(repository);
    }
}
