package app.educationstep;

/**
 * Target of the component cast in the screen's Hilt base inject().
 */
public interface EducationFragmentComponent {
  void injectFragment(app.education.EducationFragment fragment);
}
