/*
 * HiltActivityBase casts its component to this to inject MyAlbumDetailActivity.
 */
package com.renvofen.m4marry.ui.main.myalbum;

public interface MyAlbumDetailActivityComponent {
  void inject(MyAlbumDetailActivity activity);
}
