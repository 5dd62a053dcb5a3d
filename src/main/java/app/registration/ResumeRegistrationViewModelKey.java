/*
 * Returns ResumeRegistrationViewModelName.name() after a non-null check, which the constant string
 * always passes.
 */
package app.registration;

public final class ResumeRegistrationViewModelKey {
    public static String key() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ResumeRegistrationViewModelName.name());
    }
}
