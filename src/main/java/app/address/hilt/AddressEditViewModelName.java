package app.address.hilt;

/**
 * The returned string must match the view model's real package and class name exactly.
 */
public final class AddressEditViewModelName {
  /**
   * Always returns the fully qualified name of {@code AddressEditViewModel}.
   */
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.editprofile.address.AddressEditViewModel";
  }
}
