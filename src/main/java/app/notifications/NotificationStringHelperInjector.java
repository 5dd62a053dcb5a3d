/*
 * Writes a StringHelper directly into a NotificationFragment's field, without any checks.
 */
package app.notifications;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class NotificationStringHelperInjector {
  public static void injectStringHelper(NotificationFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
