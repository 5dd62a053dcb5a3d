/*
 * Declares the call GalleryDetailFragmentBase makes on its component to inject a
 * SingleImageFragment.
 */
package com.renvofen.m4marry.ui.main.profiledetail.gallery;

public interface GalleryDetailFragmentComponent {
  void injectGalleryDetailFragment(SingleImageFragment galleryDetailFragment);
}
