package app.hilt.logout;

public final class LogoutViewModelName {
  /** Returns the fully qualified class name of {@code LogoutViewModel}. */
  public static String getClassName() {
    // LogoutViewModelKey returns this string. It must match the view model's fully qualified name
    // if that class moves.
    return "com.renvofen.m4marry.ui.main.logout.LogoutViewModel";
  }
}
