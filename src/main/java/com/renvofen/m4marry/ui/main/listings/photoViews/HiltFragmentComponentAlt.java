/*
 * Declares the injection method that HiltFragmentBaseAlt casts its component to for
 * PhotoFilterFragment.
 */
package com.renvofen.m4marry.ui.main.listings.photoViews;

public interface HiltFragmentComponentAlt {
  void inject(PhotoFilterFragment fragment);
}
