/*
 * Holds the fully qualified delete-profile view-model class name as a string.
 */
package app.deleteprofile;

public final class DeleteProfileViewModelName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.accountsettings.deleteprofile.DeleteProfileViewModel";
  }
}
