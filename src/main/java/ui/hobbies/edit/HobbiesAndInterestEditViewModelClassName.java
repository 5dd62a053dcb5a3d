/*
 * Returns the view model's fully qualified class name, which
 * HobbiesAndInterestEditViewModelKeyProvider uses as its key.
 */
package ui.hobbies.edit;

public final class HobbiesAndInterestEditViewModelClassName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.editprofile.hobbies.HobbiesAndInterestEditViewModel";
  }
}
