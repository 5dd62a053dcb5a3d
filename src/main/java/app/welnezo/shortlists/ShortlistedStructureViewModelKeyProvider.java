/*
 * Returns the ShortlistedStructureViewModel class name from ShortlistedStructureViewModelName,
 * passed through dagger's not-null check for provided values.
 */
package app.welnezo.shortlists;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShortlistedStructureViewModelKeyProvider {
  public static String getDecodedClassName() {
    return Preconditions.checkNotNullFromProvides(ShortlistedStructureViewModelName.getClassName());
  }
}
