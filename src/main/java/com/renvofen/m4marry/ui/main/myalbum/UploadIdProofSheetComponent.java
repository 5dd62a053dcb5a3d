/*
 * HiltUploadPhotosSheetBase casts its component to this to inject MyAlbumDetailFragment.
 */
package com.renvofen.m4marry.ui.main.myalbum;

public interface UploadIdProofSheetComponent {
  void inject(MyAlbumDetailFragment activity);
}
