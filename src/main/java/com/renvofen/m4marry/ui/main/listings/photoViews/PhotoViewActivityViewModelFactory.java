/*
 * Creates PhotoViewActivityViewModel instances. get asks the repository provider for a repository
 * on each call and passes it to the static createViewModel, which callers can also use directly.
 */
package com.renvofen.m4marry.ui.main.listings.photoViews;

import com.renvofen.m4marry.data.repository.PhotoViewsRepository;
import javax.inject.Provider;

public final class PhotoViewActivityViewModelFactory implements Provider {
  private final Provider<PhotoViewsRepository> repositoryProvider;

  public PhotoViewActivityViewModelFactory(Provider<PhotoViewsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PhotoViewActivityViewModel get() {
    return createViewModel(repositoryProvider.get());
  }

  public static PhotoViewActivityViewModel createViewModel(PhotoViewsRepository repository) {
    return new PhotoViewActivityViewModel(repository);
  }
}
