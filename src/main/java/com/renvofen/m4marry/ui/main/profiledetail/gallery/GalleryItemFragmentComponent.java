/*
 * Declares the call GalleryItemFragmentBase makes on its component to inject a
 * GalleryVideoFragment.
 */
package com.renvofen.m4marry.ui.main.profiledetail.gallery;

public interface GalleryItemFragmentComponent {
  void injectGalleryItemFragment(GalleryVideoFragment galleryItemFragment);
}
