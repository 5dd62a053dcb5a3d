/*
 * Declares the injection entry HiltBaseFragmentF calls for VerifyMyAccountActionFragment.
 */
package app.verify;

public interface ContactAndEmailComponent {

    void injectFragment(VerifyMyAccountActionFragment fragment);
}
