package app.di2;

import android.app.Activity;

/**
 * Provides the activity client
 */
public final class ActivityHelperProvider implements od.a_2 {


  /**
   * Needs an Activity, not a plain Context, to build the client.
   */
  public static l6.b_2 provide(Activity activity) {
    return
        md.d_2.d(UiModule.INSTANCE.provideActivityClient(activity));
  }
}
