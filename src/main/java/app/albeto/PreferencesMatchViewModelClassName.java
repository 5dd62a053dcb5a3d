/*
 * Returns the fully qualified view model class name as a constant.
 */
package app.albeto;

public final class PreferencesMatchViewModelClassName {
  public static String className() {
    return "com.renvofen.m4marry.ui.main.profiledetail.preferences.PreferencesMatchViewModel";
  }
}
