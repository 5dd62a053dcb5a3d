/*
 * Injection entry point for NotificationFilterFragment, used by HiltDialogBase's inject.
 */
package app.notifications;

public interface NotificationFragmentComponent {

    void inject(NotificationFilterFragment frag);
}
