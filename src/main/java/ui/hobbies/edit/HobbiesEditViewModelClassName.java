/*
 * Returns the view model's fully qualified class name, which HobbiesEditViewModelKeyProvider uses
 * as its key.
 */
package ui.hobbies.edit;

public final class HobbiesEditViewModelClassName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.editprofile.hobbies.HobbiesEditViewModel";
  }
}
