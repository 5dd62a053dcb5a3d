/*
 * Returns the NameAndDOBViewModel class name from NameAndDOBViewModelName, passed through dagger's
 * not-null check for provided values.
 */
package app.registration.dob;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NameAndDOBViewModelKeyProvider {
  public static String getDecodedClassName() {
    return Preconditions.checkNotNullFromProvides(NameAndDOBViewModelName.getClassName());
  }
}
