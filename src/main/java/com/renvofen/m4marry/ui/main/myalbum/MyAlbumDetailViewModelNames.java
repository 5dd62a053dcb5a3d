package com.renvofen.m4marry.ui.main.myalbum;

/**
 * Holds only a literal class name, not a class reference, so it must be edited by hand if
 * MyAlbumDetailViewModel is renamed or moved.
 */
public final class MyAlbumDetailViewModelNames {
  /**
   * Returns the fully qualified class name for {@link
   * com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailViewModel}.
   */
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailViewModel";
  }
}
