/*
 * Returns the fully qualified class name of PhotoViewsViewModel as a fixed string, which its key
 * provider returns.
 */
package com.renvofen.m4marry.ui.main.listings.photoViews;

public final class PhotoViewsViewModelName {
  public static java.lang.String getViewModelClassName() {
    return "com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewsViewModel";
  }
}
