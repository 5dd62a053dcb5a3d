/*
 * Gives the fully qualified ShortlistedViewModel class name as a constant string.
 */
package app.welnezo.shortlists;

public final class ShortlistedViewModelName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.welnezo.shortlists.ShortlistedViewModel";
  }
}
