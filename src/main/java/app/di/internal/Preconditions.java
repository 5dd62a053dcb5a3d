/*
 * Null guards. checkInjected throws IllegalStateException naming the class. The checkNotNull
 * variants return the reference unchanged, or throw NullPointerException with no message, the
 * caller's message or a fixed message.
 */
package app.di.internal;

import java.util.Objects;

public final class Preconditions {

    public static <T> void checkInjected(T field, Class<T> tClass) {
        if (field == null) {
            throw new IllegalStateException(tClass.getCanonicalName() + " must be set");
        }
    }

    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }

    public static <T> T checkNotNullWithMessage(T reference, String message) {
        return Objects.requireNonNull(reference, message);
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        return Objects.requireNonNull(reference, "Cannot return null from a non-@Nullable @Provides method");
    }
}
