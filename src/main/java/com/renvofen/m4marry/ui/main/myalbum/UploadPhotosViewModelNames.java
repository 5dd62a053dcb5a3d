package com.renvofen.m4marry.ui.main.myalbum;

public final class UploadPhotosViewModelNames {
  /**
   * Returns the fully qualified class name for {@link
   * com.renvofen.m4marry.ui.main.myalbum.UploadPhotosBottomSheetViewModel}.
   */
  public static String getClassName() {
    // A literal, not a class reference; update it if UploadPhotosBottomSheetViewModel is renamed.
    return "com.renvofen.m4marry.ui.main.myalbum.UploadPhotosBottomSheetViewModel";
  }
}
