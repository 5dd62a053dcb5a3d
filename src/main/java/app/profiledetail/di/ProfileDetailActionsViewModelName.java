package app.profiledetail.di;

public final class ProfileDetailActionsViewModelName {
  /** Fully qualified class name of the view model. */
  public static String provide() {
    // A literal copy of the class name, so moving or renaming the class requires editing it.
    return "com.renvofen.m4marry.ui.main.profiledetail.sms.ProfileDetailActionsViewModel";
  }
}
