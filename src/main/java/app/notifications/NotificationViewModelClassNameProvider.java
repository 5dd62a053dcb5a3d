package app.notifications;

import app.di.internal.d_2;

import od.a_2;

public final class NotificationViewModelClassNameProvider implements a_2 {
  public static String getClassName() {
    // Returns the same name as NotificationViewModelClassName, routed through d_2.d.
    return d_2.d(NotificationViewModelClassName.getClassName());
  }
}
