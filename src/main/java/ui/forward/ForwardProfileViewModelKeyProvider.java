package ui.forward;

import od.a_2;

public final class ForwardProfileViewModelKeyProvider implements a_2 {
  @Override
  public String get() {
    return provideMyViewModel();
  }

  /**
   * The key is derived from the class-name string, so renaming the class requires updating that
   * string.
   */
  public static String provideMyViewModel() {
    return md.d_2.d(ForwardProfileViewModelName.get());
  }
}
