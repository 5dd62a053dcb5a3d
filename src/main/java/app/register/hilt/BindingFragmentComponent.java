/*
 * Declares the injection entry point that fills a VerifyViaIvrFragment's dependencies.
 */
package app.register.hilt;

public interface BindingFragmentComponent {
    void inject(VerifyViaIvrFragment fragment);
}
