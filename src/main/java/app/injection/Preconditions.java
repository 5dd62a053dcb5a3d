/*
 * Argument and state checks that return their argument so they can wrap an expression. A null
 * fails with NullPointerException from Objects.requireNonNull, and a false state fails with
 * IllegalStateException.
 */
package app.injection;

import java.util.Objects;

public final class Preconditions {
    public static <T> T checkNotNull(T value) {
        Objects.requireNonNull(value);
        return value;
    }

    public static <T> T checkNotNullWithMessage(T value, String message) {
        Objects.requireNonNull(value, message);
        return value;
    }

    public static void checkState(boolean condition, String message, Object... args) {
        // The message is passed through String.format with args only when the check fails.
        if (!condition)
            throw new IllegalStateException(String.format(message, args));
    }
}
