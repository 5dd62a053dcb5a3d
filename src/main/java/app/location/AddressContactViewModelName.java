package app.location;

public final class AddressContactViewModelName {
  /**
   * Returns the view model's class name.
   */
  public static String getClassName() {
    // Must match AddressContactViewModel's fully qualified name; moving or renaming that class
    // means updating this string.
    return "com.renvofen.m4marry.ui.main.register.address.AddressContactViewModel";
  }
}
