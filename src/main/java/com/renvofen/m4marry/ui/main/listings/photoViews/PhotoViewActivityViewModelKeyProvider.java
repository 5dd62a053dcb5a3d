package com.renvofen.m4marry.ui.main.listings.photoViews;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the class name of {@link PhotoViewActivityViewModel} as its view model key.
 */
public final class PhotoViewActivityViewModelKeyProvider {
  /**
   * Derived from the name in PhotoViewActivityViewModelName; keep both in step.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PhotoViewActivityViewModelName.getViewModelClassName());
  }
}
