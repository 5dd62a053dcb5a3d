/*
 * Injection entry point for AddressFragment, called from AddressBaseFragment.inject.
 */
package app.location;

public interface BaseFragmentInjector {
  void inject(AddressFragment baseFragment);
}
