/*
 * Declares the single injection entry point the component must offer for ContactsViewedFragment.
 */
package app.contacts;

public interface ContactsViewedInjector {
    void inject(ContactsViewedFragment contactsViewedFragment);
}
