/*
 * Returns the delete-profile view-model class name, passed through a null check, for use as a key.
 */
package app.deleteprofile;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DeleteProfileViewModel_Key {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(DeleteProfileViewModelName.getClassName());
  }
}
