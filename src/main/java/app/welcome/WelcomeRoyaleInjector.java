/*
 * Declares the single injection entry point the component must offer for WelcomeRoyaleFragment.
 */
package app.welcome;

public interface WelcomeRoyaleInjector {
    void inject(WelcomeRoyaleFragment welcomeRoyaleFragment);
}
