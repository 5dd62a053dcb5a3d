/*
 * Returns the ProfileStatusViewModel class name, passing the literal through Dagger's non-null
 * check for provided values.
 */
package app.profile;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileStatusViewModelNameProvider {
  public static String get() {
    return Preconditions.checkNotNullFromProvides(ProfileStatusViewModelName.getClassName());
  }
}
