/*
 * Supplies the reference-edit view-model's fully qualified class name as a string.
 */
package app.profile.reference;

public final class ReferenceEditViewModelName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.editprofile.reference.ReferenceEditViewModel";
  }
}
