package app.registration.dob;

import app.di.internal.d_2;

import od.a_2;

public final class NameAndDOBViewModelKeyProvider implements a_2 {
  /**
   * Input comes from NameAndDOBViewModelName, so the two change together.
   */
  public static String getDecodedClassName() {
    return d_2.d(NameAndDOBViewModelName.getClassName());
  }
}
