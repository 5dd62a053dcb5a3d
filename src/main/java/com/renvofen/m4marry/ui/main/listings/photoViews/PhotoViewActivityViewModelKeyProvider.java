package com.renvofen.m4marry.ui.main.listings.photoViews;

/**
 * Supplies the class name of {@link PhotoViewActivityViewModel} as its view model key.
 */
public final class PhotoViewActivityViewModelKeyProvider implements od.a_2 {
  /**
   * Derived from the name in PhotoViewActivityViewModelName; keep both in step.
   */
  public static String getViewModelKey() {
    return md.d_2.d(PhotoViewActivityViewModelName.getViewModelClassName());
  }
}
