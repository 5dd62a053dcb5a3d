/*
 * Declares the inject method HiltBaseFragmentM calls for VerifyMyAccountOtpFragment.
 */
package app.verify;

public interface ContactAndEmailFragmentInjector {

    void inject(VerifyMyAccountOtpFragment fragment);
}
