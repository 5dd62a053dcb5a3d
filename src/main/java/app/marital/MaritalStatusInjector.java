/*
 * Declares the single injection entry point the component must offer for MaritalStatusFragment.
 */
package app.marital;

public interface MaritalStatusInjector {
    void inject(MaritalStatusFragment maritalStatusFragment);
}
