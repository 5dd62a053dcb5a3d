package aboutme2;

public final class AboutMeViewModelKey implements od.a_2 {
  /**
   * Computed from name() on every call, so a renamed view model gets a new key.
   */
  public static String key() {
    return md.d_2.d(AboutMeViewModelName.name());
  }
}
