/*
 * Lets the Hilt base fragment inject a SupportFragment through its component.
 */
package app.support2;

public interface SupportFragmentInjector {
  void injectFragment(SupportFragment obsMidFragment);
}
