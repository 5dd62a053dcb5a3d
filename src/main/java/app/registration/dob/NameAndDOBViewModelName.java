/*
 * Supplies the fully qualified NameAndDOBViewModel class name as a constant string.
 */
package app.registration.dob;

public final class NameAndDOBViewModelName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.register.namedob.NameAndDOBViewModel";
  }
}
