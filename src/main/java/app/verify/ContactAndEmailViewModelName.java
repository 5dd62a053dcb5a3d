/*
 * Returns the view model's fully qualified class name as a constant string.
 */
package app.verify;

public final class ContactAndEmailViewModelName {
    public static String name() {
        return "com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel";
    }
}
