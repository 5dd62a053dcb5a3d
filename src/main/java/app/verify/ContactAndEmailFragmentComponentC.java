/*
 * Declares the injection entry HiltBaseFragmentP calls for VerifyContactFragment.
 */
package app.verify;

public interface ContactAndEmailFragmentComponentC {
    void injectFragment(VerifyContactFragment fragment);
}
