/*
 * Component callback that HiltViewModelFragment.inject casts to and uses to field-inject an
 * EducationEditFragment once.
 */
package education;

public interface EducationFragmentInjector {
  void injectEducationFragment(EducationEditFragment educationEditFragment);
}
