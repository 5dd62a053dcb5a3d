/*
 * Component callback that HiltEducationViewModelFragment.inject casts to and uses to field-inject
 * a ContactViewFragment3 once.
 */
package contactview;

public interface EducationFragmentInjectorAlt {
  void injectEducationEditFragment(ContactViewFragment3 educationEditDetailFragment);
}
