/*
 * Injection entry point for AddressFragment2, called from ContactInfoBaseFragment.inject.
 */
package app.location;

public interface ContactInfoFragmentInjector {
  void inject(AddressFragment2 baseFragment);
}
