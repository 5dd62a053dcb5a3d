/*
 * Assigns an InternetUtils to the field of an existing notification view model; only that one
 * field is set here.
 */
package app.notifications;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.notifications.NotificationViewModel;
import com.renvofen.m4marry.util.InternetUtils;

public final class NotificationViewModelInjector {
  public static void injectInternetUtils(NotificationViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }
}
