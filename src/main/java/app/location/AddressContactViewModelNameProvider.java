package app.location;

import app.di.internal.d_2;

import od.a_2;

public final class AddressContactViewModelNameProvider implements a_2 {
  public static String provideClassName() {
    // Hands out the same name as AddressContactViewModelName.getClassName, passed through d_2.d.
    return d_2.d(AddressContactViewModelName.getClassName());
  }
}
