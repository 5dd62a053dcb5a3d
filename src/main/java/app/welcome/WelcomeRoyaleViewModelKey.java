/*
 * Returns the view model's class name after Dagger's non-null check, which the string literal
 * always passes.
 */
package app.welcome;

import dagger.internal.Preconditions;

public final class WelcomeRoyaleViewModelKey {
    public static String get() {
        return Preconditions.checkNotNullFromProvides(WelcomeRoyaleViewModelClassName.getClassName());
    }
}
