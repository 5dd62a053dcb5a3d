/*
 * Returns the CommunicationsViewModel class name as a key, after Dagger's non-null provision
 * check.
 */
package app.communications.di;

import javax.inject.Provider;

public final class CommunicationsViewModelKey {
  public static String provideKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CommunicationsViewModelClassName.getCommunicationsViewModelClassName());
  }
}
