/*
 * Supplies the fully qualified ContactsViewedViewModel class name as a fixed string literal.
 */
package app.contacts;

public final class ContactsViewedClassName {
    public static String getClassName() {
        return "com.renvofen.m4marry.ui.main.welnezo.contactviews.ContactsViewedViewModel";
    }
}
