package app.blocked.di;

import od.a_2;

public final class BlockByIdViewModelKey implements a_2 {
  /**
   * Derived from the class-name string, so this key changes whenever that string does.
   */
  public static String provideKey() {
    return md.d_2.d(BlockByIdViewModelClassName.getBlockByIdViewModelClassName());
  }
}
