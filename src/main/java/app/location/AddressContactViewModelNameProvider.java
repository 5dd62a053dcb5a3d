package app.location;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressContactViewModelNameProvider {
  public static String provideClassName() {
    // Hands out the same name as AddressContactViewModelName.getClassName, passed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(AddressContactViewModelName.getClassName());
  }
}
