package app.more;

import app.di.internal.d_2;

import od.a_2;

public final class MoreViewModelKeyProvider implements a_2 {
  public static String getDecodedClassName() {
    // Input comes from MoreViewModelName, so the two change together.
    return d_2.d(MoreViewModelName.getClassName());
  }
}
