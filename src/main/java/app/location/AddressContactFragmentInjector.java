/*
 * Injection entry point for EnableLocationFragment, called from ContactBaseFragment.inject.
 */
package app.location;

public interface AddressContactFragmentInjector {
  void inject(EnableLocationFragment enableLocationFragment);
}
