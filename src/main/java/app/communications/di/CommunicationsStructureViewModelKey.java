package app.communications.di;

import od.a_2;

public final class CommunicationsStructureViewModelKey implements a_2 {
  /**
   * The key is derived from the class-name string, so it changes whenever that string does.
   */
  public static String provideKey() {
    return md.d_2.d(CommunicationsStructureViewModelClassName.getStructureViewModelClassName());
  }
}
