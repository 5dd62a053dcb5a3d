/*
 * Declares the call GalleryBaseActivity makes on its component to inject a GalleryActivity.
 */
package com.renvofen.m4marry.ui.main.profiledetail.gallery;

public interface GalleryActivityComponent {
  void injectGalleryActivity(GalleryActivity galleryActivity);
}
