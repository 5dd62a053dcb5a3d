/*
 * Holds the fully qualified BlockedProfilesViewModel class name and returns that constant string.
 */
package app.blocked.di;

public final class BlockedProfilesViewModelClassName {
  private static final String CLASS_NAME = "com.renvofen.m4marry.ui.main.listings.blocked.BlockedProfilesViewModel";

  public static String getBlockedProfilesViewModelClassName() {
    return CLASS_NAME;
  }
}
