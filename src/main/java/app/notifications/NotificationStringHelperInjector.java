package app.notifications;

import cd.a_2;

import com.renvofen.m4marry.util.StringHelper;

public final class NotificationStringHelperInjector implements a_2<NotificationFragment> {
  /**
   * Writes the field directly, so stringHelper on NotificationFragment must stay non-private.
   */
  public static void injectStringHelper(NotificationFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
