/*
 * Returns the notification view model's fully qualified class name as a fixed string.
 */
package app.notifications;

public final class NotificationViewModelClassName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.notifications.NotificationViewModel";
  }
}
