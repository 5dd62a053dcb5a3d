package app.profile.height;

/**
 * The key depends only on the class name string, so both must change together.
 */
public final class HeightInputViewModelKeyProvider {
  // Key under which the view model is bound in the view model map.
  public static String getKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HeightInputViewModelClassName.getClassName());
  }
}
