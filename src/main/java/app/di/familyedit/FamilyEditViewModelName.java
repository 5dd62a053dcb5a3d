/*
 * Returns FamilyEditViewModel's fully qualified class name as a literal, which
 * FamilyEditViewModelKeyProvider uses as the key.
 */
package app.di.familyedit;

public final class FamilyEditViewModelName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.editprofile.family.FamilyEditViewModel";
  }
}
