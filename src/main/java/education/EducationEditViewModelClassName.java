package education;

public final class EducationEditViewModelClassName {
  /**
   * @return the fully qualified class name that represents this binding.
   */
  public static String getClassName() {
    // This is a plain string, so renaming or moving the view model does not update it.
    return "com.renvofen.m4marry.ui.main.editprofile.education.EducationEditViewModel";
  }
}
