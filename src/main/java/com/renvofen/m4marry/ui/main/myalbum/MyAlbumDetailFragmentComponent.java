/*
 * HiltUploadIdProofSheetBase casts its component to this for MyAlbumImagePagerFragment injection.
 */
package com.renvofen.m4marry.ui.main.myalbum;

public interface MyAlbumDetailFragmentComponent {
  void inject(MyAlbumImagePagerFragment activity);
}
