/*
 * HiltUploadSheetBase casts its component to this for MyAlbumFragment injection.
 */
package com.renvofen.m4marry.ui.main.myalbum;

public interface UploadPhotosSheetComponent {
  void inject(MyAlbumFragment activity);
}
