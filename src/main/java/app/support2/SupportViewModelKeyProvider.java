package app.support2;

import od.a_2;

public final class SupportViewModelKeyProvider implements a_2 {
  @Override
  public String get() {
    return provideMyViewModel();
  }

  /**
   * The key is derived from the name string, so both must change together on a rename.
   */
  public static String provideMyViewModel() {
    return md.d_2.d(SupportViewModelName.get());
  }
}
