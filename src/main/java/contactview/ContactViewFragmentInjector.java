/*
 * Component callback that HiltBaseFragment.inject casts to and uses to field-inject a
 * ContactViewFragment once.
 */
package contactview;

public interface ContactViewFragmentInjector {
  void injectContactViewFragment(ContactViewFragment contactViewFragment);
}
