package app.communications.di;

import od.a_2;

public final class CommunicationsViewModelKey implements a_2 {
  /**
   * Derived from the class-name string, so this key and that string must change together.
   */
  public static String provideKey() {
    return md.d_2.d(CommunicationsViewModelClassName.getCommunicationsViewModelClassName());
  }
}
