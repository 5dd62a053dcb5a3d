package app.hilt.religion;

import app.di.internal.Preconditions;

import app.provider.ProviderFactory;

/**
 * Provides the key {@link String} of {@code MtDalnoDorViewModel}.
 */
public final class MtDalnoDorViewModelKey implements ProviderFactory {
  /**
   * @return the non-null key of {@code MtDalnoDorViewModel}.
   */
  public static String getKey() {
    // checkNonNullFromProvides rejects null, but getClassName here always returns a non-null
    // literal.
    return Preconditions.checkNonNullFromProvides(MtDalnoDorViewModelName.getClassName());
  }
}
