/*
 * Declares the injection method that HiltActivityBase casts its component to for
 * PhotoViewsActivity.
 */
package com.renvofen.m4marry.ui.main.listings.photoViews;

public interface PhotoViewsActivityComponent {
  void inject(PhotoViewsActivity activity);
}
