package app.profile.height;

/**
 * The key depends only on the class name string, so both must change together.
 */
public final class HeightInputViewModelKeyProvider implements od.a_2 {
  // Key under which the view model is bound in the view model map.
  public static String getKey() {
    return md.d_2.d(HeightInputViewModelClassName.getClassName());
  }
}
