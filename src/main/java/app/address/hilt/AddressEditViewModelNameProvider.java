package app.address.hilt;

import app.di.internal.d_2;

import od.a_2;

public final class AddressEditViewModelNameProvider implements a_2 {
  public static String get() {
    // The value comes only from AddressEditViewModelName, so renaming the class there changes it
    // here.
    return d_2.d(AddressEditViewModelName.getClassName());
  }
}
