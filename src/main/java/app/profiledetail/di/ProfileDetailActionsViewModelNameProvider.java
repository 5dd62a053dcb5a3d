/*
 * Returns the actions view model's class name string, throwing NullPointerException if the name
 * source gives null.
 */
package app.profiledetail.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ProfileDetailActionsViewModelNameProvider {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileDetailActionsViewModelName.provide());
  }
}
