/*
 * Injection entry point for NotificationFragment, reached from HiltBaseFragment's inject.
 */
package app.notifications;

public interface NotificationComponent {

    void inject(NotificationFragment frag);
}
