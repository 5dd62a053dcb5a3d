package com.renvofen.m4marry.ui.main.listings.photoViews;

import com.renvofen.m4marry.data.repository.PhotoViewsRepository;

public final class PhotoViewsViewModelFactory implements od.a_2 {
  /**
   * Builds a new PhotoViewsViewModel on every call; nothing is cached.
   */
  public static PhotoViewsViewModel createViewModel(PhotoViewsRepository repository) {
    return new PhotoViewsViewModel(repository);
  }
}
