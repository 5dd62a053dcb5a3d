/*
 * Declares the injection entry HiltBaseFragmentM0 calls for IvrVerificationFragment.
 */
package app.verify;

public interface ContactAndEmailFragmentComponent {
    void injectFragment(IvrVerificationFragment fragment);
}
