/*
 * Declares the injection entry HiltBaseFragmentW calls for EmailVerificationFragment.
 */
package app.verify;

public interface ContactAndEmailFragmentComponentB {
    void injectFragment(EmailVerificationFragment fragment);
}
