/*
 * HiltFragmentBase casts its component to this to inject DeleteProgressBottomSheet.
 */
package com.renvofen.m4marry.ui.main.myalbum;

public interface MyAlbumFragmentComponent {
  void inject(DeleteProgressBottomSheet deleteProgressBottomSheet);
}
