/*
 * HiltMyAlbumFragmentBase casts its component to this for UploadIDProofBottomSheetFragment
 * injection.
 */
package com.renvofen.m4marry.ui.main.myalbum;

public interface MyAlbumDialogFragmentComponent {
  void inject(UploadIDProofBottomSheetFragment activity);
}
