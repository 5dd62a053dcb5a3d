/*
 * Returns the fully qualified ShortlistedStructureViewModel class name as a constant.
 */
package app.welnezo.shortlists;

public final class ShortlistedStructureViewModelName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.welnezo.shortlists.ShortlistedStructureViewModel";
  }
}
