/*
 * Returns the fully qualified view model class name as a constant.
 */
package app.partner;

public final class IxbeNorEditViewModelClassName {
  public static String className() {
    return "com.renvofen.m4marry.ui.main.editprofile.partner.IxbeNorEditViewModel";
  }
}
