/*
 * Returns the MoreViewModel class name from MoreViewModelName, passed through dagger's not-null
 * check for provided values.
 */
package app.more;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreViewModelKeyProvider {
  public static String getDecodedClassName() {
    return Preconditions.checkNotNullFromProvides(MoreViewModelName.getClassName());
  }
}
