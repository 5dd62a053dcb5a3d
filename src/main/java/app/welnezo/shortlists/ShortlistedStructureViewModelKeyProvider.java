package app.welnezo.shortlists;

import app.di.internal.d_2;

import od.a_2;

public final class ShortlistedStructureViewModelKeyProvider implements a_2 {
  /**
   * Input comes from ShortlistedStructureViewModelName, so the two change together.
   */
  public static String getDecodedClassName() {
    return d_2.d(ShortlistedStructureViewModelName.getClassName());
  }
}
