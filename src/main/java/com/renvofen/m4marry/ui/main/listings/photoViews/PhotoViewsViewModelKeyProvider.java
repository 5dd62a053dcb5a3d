package com.renvofen.m4marry.ui.main.listings.photoViews;

/**
 * Supplies the class name of {@link PhotoViewsViewModel} as its view model key.
 */
public final class PhotoViewsViewModelKeyProvider implements od.a_2 {
  /**
   * The key derives from PhotoViewsViewModelName, so keep both in step.
   */
  public static String getViewModelKey() {
    return md.d_2.d(PhotoViewsViewModelName.getViewModelClassName());
  }
}
