/*
 * Supplies AboutMeViewModelName's class name as a key, checked non-null first.
 */
package aboutme2;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AboutMeViewModelKey {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(AboutMeViewModelName.name());
  }
}
