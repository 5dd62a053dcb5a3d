/*
 * Declares the injection entry point that fills a VerifyOtpFragment's dependencies.
 */
package app.register.hilt;

public interface VmFragmentComponent {
    void inject(VerifyOtpFragment fragment);
}
