package com.renvofen.m4marry.ui.main.myalbum;

public final class UploadIDProofViewModelNames {
  /**
   * Returns the fully qualified class name for {@link
   * com.renvofen.m4marry.ui.main.myalbum.UploadIDProofBottomSheetViewModel}.
   */
  public static String getClassName() {
    // A literal, not a class reference; update it if UploadIDProofBottomSheetViewModel is renamed.
    return "com.renvofen.m4marry.ui.main.myalbum.UploadIDProofBottomSheetViewModel";
  }
}
