/*
 * Declares the injection method that HiltFragmentBase casts its component to for
 * PhotoViewsFragment.
 */
package com.renvofen.m4marry.ui.main.listings.photoViews;

public interface HiltFragmentComponent {
  void inject(PhotoViewsFragment fragment);
}
