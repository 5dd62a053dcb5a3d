/*
 * Builds JallaVanViewModel instances for injection: get takes a fresh ListingRepository from the
 * held provider and passes it to newInstance, so each call returns a new view model.
 */
package com.renvofen.m4marry.ui.main.listings.jallaVan;

import com.renvofen.m4marry.data.repository.ListingRepository;
import javax.inject.Provider;

public final class JallaVanViewModelFactory implements Provider<JallaVanViewModel> {
  private final Provider<ListingRepository> repositoryProvider;

  public JallaVanViewModelFactory(Provider<ListingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JallaVanViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static JallaVanViewModel newInstance(ListingRepository repository) {
    return new JallaVanViewModel(repository);
  }
}
