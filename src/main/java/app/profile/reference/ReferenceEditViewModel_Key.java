/*
 * Exposes the reference-edit view-model class name, passed through a null check, as a key.
 */
package app.profile.reference;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ReferenceEditViewModel_Key {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(ReferenceEditViewModelName.getClassName());
  }
}
