/*
 * Supplies the fully qualified class name of InboxActivityViewModel as a constant string key.
 */
package app.inbox.communications;

public final class InboxActivityViewModelKeys {

    public static String getViewModelClassName() {
        return "com.renvofen.m4marry.ui.main.inbox.communications.InboxActivityViewModel";
    }
}
