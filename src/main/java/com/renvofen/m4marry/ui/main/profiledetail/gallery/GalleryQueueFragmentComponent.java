/*
 * Declares the call GalleryQueueFragmentBase makes on its component to inject a GalleryFragment.
 */
package com.renvofen.m4marry.ui.main.profiledetail.gallery;

public interface GalleryQueueFragmentComponent {
  void injectGalleryQueueFragment(GalleryFragment galleryQueueFragment);
}
