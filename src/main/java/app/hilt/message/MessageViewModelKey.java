package app.hilt.message;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Provides the key {@link String} of the message view model.
 */
public final class MessageViewModelKey {
  /**
   * @return the non-null key of the message view model.
   */
  public static String getKey() {
    // checkNotNullFromProvides rejects null; getClassName always returns a non-null literal here.
    return Preconditions.checkNotNullFromProvides(MessageViewModelName.getClassName());
  }
}
