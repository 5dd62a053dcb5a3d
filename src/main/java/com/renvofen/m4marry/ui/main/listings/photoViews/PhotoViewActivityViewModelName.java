/*
 * Returns the fully qualified class name of PhotoViewActivityViewModel as a fixed string, which
 * the key provider passes on as its key.
 */
package com.renvofen.m4marry.ui.main.listings.photoViews;

public final class PhotoViewActivityViewModelName {
  public static java.lang.String getViewModelClassName() {
    return "com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewActivityViewModel";
  }
}
