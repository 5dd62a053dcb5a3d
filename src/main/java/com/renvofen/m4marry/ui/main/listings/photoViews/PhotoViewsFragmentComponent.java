/*
 * Declares the injection method that HiltViewModelFragment casts its component to for
 * PhotoViewsFragment2.
 */
package com.renvofen.m4marry.ui.main.listings.photoViews;

public interface PhotoViewsFragmentComponent {
  void inject(PhotoViewsFragment2 fragment);
}
