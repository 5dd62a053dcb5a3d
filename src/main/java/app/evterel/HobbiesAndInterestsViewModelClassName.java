/*
 * Returns the view model's fully qualified class name, which
 * HobbiesAndInterestsViewModelKeyProvider uses as its key.
 */
package app.evterel;

public final class HobbiesAndInterestsViewModelClassName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.profiledetail.hobbies.HobbiesAndInterestsViewModel";
  }
}
