package app.hilt.logout;

import app.di.internal.Preconditions;

import app.provider.ProviderFactory;

/**
 * Provides the key {@link String} of {@code LogoutViewModel}.
 */
public final class LogoutViewModelKey implements ProviderFactory {
  /**
   * @return the non-null key of {@code LogoutViewModel}.
   */
  public static String getKey() {
    // checkNonNullFromProvides rejects null; getClassName always returns a non-null literal here.
    return Preconditions.checkNonNullFromProvides(LogoutViewModelName.getClassName());
  }
}
