package app.hilt.religion;

import app.di.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Provides the key {@link String} of {@code MtDalnoDorViewModel}.
 */
public final class MtDalnoDorViewModelKey implements Factory {
  /**
   * @return the non-null key of {@code MtDalnoDorViewModel}.
   */
  public static String getKey() {
    // checkNonNullFromProvides rejects null, but getClassName here always returns a non-null
    // literal.
    return Preconditions.checkNonNullFromProvides(MtDalnoDorViewModelName.getClassName());
  }
}
