/*
 * Returns FamilyDetailsViewModel's fully qualified class name as a literal, which
 * FamilyDetailsViewModelKeyProvider uses as the key.
 */
package app.di.familydetails;

public final class FamilyDetailsViewModelName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.profiledetail.family.FamilyDetailsViewModel";
  }
}
