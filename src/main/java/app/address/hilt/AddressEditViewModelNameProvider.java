/*
 * Returns the AddressEditViewModel class name, passing the literal through Dagger's non-null check
 * for provided values.
 */
package app.address.hilt;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressEditViewModelNameProvider {
  public static String get() {
    return Preconditions.checkNotNullFromProvides(AddressEditViewModelName.getClassName());
  }
}
