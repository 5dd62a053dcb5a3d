/*
 * Supplies the string key for FamilyDetailsViewModel, taken from FamilyDetailsViewModelName and
 * passed through a Preconditions non-null check.
 */
package app.di.familydetails;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FamilyDetailsViewModelKeyProvider {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(FamilyDetailsViewModelName.getClassName());
  }
}
