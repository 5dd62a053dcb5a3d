/*
 * Returns the view model's class name string, throwing NullPointerException if the name source
 * gives null.
 */
package app.personaledit.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PersonalEditViewModelNameProvider {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalEditViewModelName.provide());
  }
}
