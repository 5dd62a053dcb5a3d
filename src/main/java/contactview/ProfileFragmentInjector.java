/*
 * Component callback that HiltProfileViewModelFragment.inject casts to and uses to field-inject a
 * ContactDetailFragment once.
 */
package contactview;

public interface ProfileFragmentInjector {
  void injectProfileFragment(ContactDetailFragment contactDetailFragment);
}
