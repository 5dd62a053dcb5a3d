package com.renvofen.m4marry.ui.main.listings.photoViews;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the class name of {@link PhotoViewsViewModel} as its view model key.
 */
public final class PhotoViewsViewModelKeyProvider {
  /**
   * The key derives from PhotoViewsViewModelName, so keep both in step.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PhotoViewsViewModelName.getViewModelClassName());
  }
}
