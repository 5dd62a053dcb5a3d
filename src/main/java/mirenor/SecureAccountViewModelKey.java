/*
 * Supplies SecureAccountViewModelName's class name as a key, checked non-null first.
 */
package mirenor;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SecureAccountViewModelKey {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(SecureAccountViewModelName.name());
  }
}
