/*
 * Holds one fixed, fully qualified view model class name and returns it unchanged.
 */
package app.blocked.di;

public final class BlockByIdViewModelClassName {
  private static final String CLASS_NAME = "com.renvofen.m4marry.ui.main.listings.blocked.BlockByIdViewModel";

  public static String getBlockByIdViewModelClassName() {
    return CLASS_NAME;
  }
}
