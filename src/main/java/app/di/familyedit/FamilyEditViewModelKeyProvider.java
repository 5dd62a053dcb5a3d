/*
 * Supplies the string key for FamilyEditViewModel, taken from FamilyEditViewModelName and passed
 * through a Preconditions non-null check.
 */
package app.di.familyedit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FamilyEditViewModelKeyProvider {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(FamilyEditViewModelName.getClassName());
  }
}
