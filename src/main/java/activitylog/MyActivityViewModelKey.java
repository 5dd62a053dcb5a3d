/*
 * Supplies MyActivityViewModelName's class name as a key, checked non-null first.
 */
package activitylog;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MyActivityViewModelKey {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(MyActivityViewModelName.name());
  }
}
