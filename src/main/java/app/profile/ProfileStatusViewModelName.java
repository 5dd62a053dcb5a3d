package app.profile;

/**
 * The returned string must match the view model's actual package and class name.
 */
public final class ProfileStatusViewModelName {
  /**
   * Always returns the fully qualified name of {@code ProfileStatusViewModel}.
   */
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.myalbum.profilestatus.ProfileStatusViewModel";
  }
}
