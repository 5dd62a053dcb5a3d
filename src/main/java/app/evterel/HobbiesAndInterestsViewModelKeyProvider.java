/*
 * Returns the view model class name as a key, throwing NullPointerException if that name were
 * null.
 */
package app.evterel;

import dagger.internal.Preconditions;

public final class HobbiesAndInterestsViewModelKeyProvider {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(HobbiesAndInterestsViewModelClassName.getClassName());
  }
}
