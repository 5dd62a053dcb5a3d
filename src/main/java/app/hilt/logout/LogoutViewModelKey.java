package app.hilt.logout;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Provides the key {@link String} of {@code LogoutViewModel}.
 */
public final class LogoutViewModelKey {
  /**
   * @return the non-null key of {@code LogoutViewModel}.
   */
  public static String getKey() {
    // checkNotNullFromProvides rejects null; getClassName always returns a non-null literal here.
    return Preconditions.checkNotNullFromProvides(LogoutViewModelName.getClassName());
  }
}
