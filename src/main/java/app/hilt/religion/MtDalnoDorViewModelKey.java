package app.hilt.religion;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Provides the key {@link String} of {@code MtDalnoDorViewModel}.
 */
public final class MtDalnoDorViewModelKey {
  /**
   * @return the non-null key of {@code MtDalnoDorViewModel}.
   */
  public static String getKey() {
    // checkNotNullFromProvides rejects null, but getClassName here always returns a non-null
    // literal.
    return Preconditions.checkNotNullFromProvides(MtDalnoDorViewModelName.getClassName());
  }
}
