/*
 * Gets an AppUpdateManager for the given activity from UiModule.provideActivityClient, rejecting a
 * null result with a NullPointerException.
 */
package app.di2;

import android.app.Activity;

/**
 * Provides the activity client
 */
public final class ActivityHelperProvider {


  public static com.google.android.play.core.appupdate.AppUpdateManager provide(Activity activity) {
    return
        dagger.internal.Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideActivityClient(activity));
  }
}
