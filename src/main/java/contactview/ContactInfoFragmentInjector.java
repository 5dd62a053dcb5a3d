/*
 * Component callback that HiltContactViewFragment.inject casts to and uses to field-inject a
 * ContactInfoFragment once.
 */
package contactview;

public interface ContactInfoFragmentInjector {
  void injectContactInfoFragment(ContactInfoFragment contactInfoFragment);
}
