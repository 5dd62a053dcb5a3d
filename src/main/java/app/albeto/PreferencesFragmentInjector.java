/*
 * Entry point that injectIfNeeded casts the generated component to, to inject a
 * PreferenceMatchFragment.
 */
package app.albeto;

public interface PreferencesFragmentInjector {
  void inject(PreferenceMatchFragment fragment);
}
