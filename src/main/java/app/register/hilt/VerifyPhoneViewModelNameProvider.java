package app.register.hilt;

import app.di.internal.d_2;

import od.a_2;

public final class VerifyPhoneViewModelNameProvider implements a_2 {
  public static String get() {
    // The value comes only from VerifyPhoneViewModelName, so renaming the class there changes it
    // here.
    return d_2.d(VerifyPhoneViewModelName.getClassName());
  }
}
