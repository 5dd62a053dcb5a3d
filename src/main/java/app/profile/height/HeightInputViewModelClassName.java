/*
 * Returns the fully qualified HeightInputViewModel class name, which the key provider returns.
 */
package app.profile.height;

public final class HeightInputViewModelClassName {

  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.completeprofile.HeightInputViewModel";
  }
}
