package com.renvofen.m4marry.ui.main.myalbum;

public final class MyAlbumViewModelNames {
  /**
   * Returns the fully qualified class name for {@link
   * com.renvofen.m4marry.ui.main.myalbum.MyAlbumViewModel}.
   */
  public static String getClassName() {
    // A literal name, not a class reference; keep it in step with MyAlbumViewModel.
    return "com.renvofen.m4marry.ui.main.myalbum.MyAlbumViewModel";
  }
}
