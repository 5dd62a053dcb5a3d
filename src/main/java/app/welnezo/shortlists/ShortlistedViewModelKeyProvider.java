/*
 * Returns the ShortlistedViewModel class name from ShortlistedViewModelName, passed through
 * dagger's not-null check for provided values.
 */
package app.welnezo.shortlists;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShortlistedViewModelKeyProvider {
  public static String getDecodedClassName() {
    return Preconditions.checkNotNullFromProvides(ShortlistedViewModelName.getClassName());
  }
}
