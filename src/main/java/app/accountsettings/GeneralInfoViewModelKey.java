/*
 * Returns the GeneralInfoViewModel class name as a key after Dagger's null check for provided
 * values.
 */
package app.accountsettings;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class GeneralInfoViewModelKey {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GeneralInfoViewModelClassName.get());
  }
}
