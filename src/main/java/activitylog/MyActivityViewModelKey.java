package activitylog;

public final class MyActivityViewModelKey implements od.a_2 {
  /**
   * Computed from name() on every call, so a renamed view model gets a new key.
   */
  public static String key() {
    return md.d_2.d(MyActivityViewModelName.name());
  }
}
