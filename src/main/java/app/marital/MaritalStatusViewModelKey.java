/*
 * Returns the view model's class name after Dagger's non-null check, which the string literal
 * always passes.
 */
package app.marital;

import dagger.internal.Preconditions;

public final class MaritalStatusViewModelKey {
    public static String get() {
        return Preconditions.checkNotNullFromProvides(MaritalStatusViewModelClassName.getClassName());
    }
}
