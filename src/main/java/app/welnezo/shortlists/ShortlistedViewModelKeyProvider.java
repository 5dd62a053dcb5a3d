package app.welnezo.shortlists;

import app.di.internal.d_2;

import od.a_2;

public final class ShortlistedViewModelKeyProvider implements a_2 {
  /**
   * Input comes from ShortlistedViewModelName; edit both together when the class moves.
   */
  public static String getDecodedClassName() {
    return d_2.d(ShortlistedViewModelName.getClassName());
  }
}
