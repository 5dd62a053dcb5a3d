/*
 * HiltMyAlbumDialogBase casts its component to this to inject UploadPhotosBottomSheet.
 */
package com.renvofen.m4marry.ui.main.myalbum;

public interface UploadSheetComponent {
  void inject(UploadPhotosBottomSheet fragment);
}
