package app.notifications;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationViewModelClassNameProvider {
  public static String getClassName() {
    // Returns the same name as NotificationViewModelClassName, routed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NotificationViewModelClassName.getClassName());
  }
}
