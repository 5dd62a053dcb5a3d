/*
 * Creates PhotoViewsViewModel instances. Each get call takes a repository from the provider and
 * hands it to the static createViewModel, which can also be called directly.
 */
package com.renvofen.m4marry.ui.main.listings.photoViews;

import com.renvofen.m4marry.data.repository.PhotoViewsRepository;
import javax.inject.Provider;

public final class PhotoViewsViewModelFactory implements Provider {
  private final Provider<PhotoViewsRepository> repositoryProvider;

  public PhotoViewsViewModelFactory(Provider<PhotoViewsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PhotoViewsViewModel get() {
    return createViewModel(repositoryProvider.get());
  }

  public static PhotoViewsViewModel createViewModel(PhotoViewsRepository repository) {
    return new PhotoViewsViewModel(repository);
  }
}
