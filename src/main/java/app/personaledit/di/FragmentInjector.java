/*
 * Contract that the base fragment casts its generated component to when injecting
 * PersonalEditFragment.
 */
package app.personaledit.di;

public interface FragmentInjector {
  void injectFragment(PersonalEditFragment personalEditFragment);
}
