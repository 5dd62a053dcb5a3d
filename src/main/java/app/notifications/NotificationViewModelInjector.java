package app.notifications;

import cd.a_2;

import com.renvofen.m4marry.ui.main.notifications.NotificationViewModel;
import com.renvofen.m4marry.util.InternetUtils;

public final class NotificationViewModelInjector implements a_2<NotificationViewModel> {
  /**
   * Only internetUtils is field injected; stringHelper arrives through the constructor instead.
   */
  public static void injectInternetUtils(NotificationViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }
}
