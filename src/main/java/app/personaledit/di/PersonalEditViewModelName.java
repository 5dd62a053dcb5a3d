package app.personaledit.di;

public final class PersonalEditViewModelName {
  /** Fully qualified class name of the view model. */
  public static String provide() {
    // Kept as a literal, so renaming or moving the class means updating it here.
    return "com.renvofen.m4marry.ui.main.editprofile.personal.PersonalEditViewModel";
  }
}
