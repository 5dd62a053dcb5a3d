package app.favourite;

import app.di.internal.d_2;

import od.a_2;

public final class FavouriteViewModelNameProvider implements a_2 {
  /**
   * Derived from the class name string, so both change together.
   */
  public static String getName() {
    return d_2.d(FavouriteViewModelClassName.getClassName());
  }
}
