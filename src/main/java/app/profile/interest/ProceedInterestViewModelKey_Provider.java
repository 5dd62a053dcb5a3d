/*
 * Returns the ProceedInterestViewModel class name as a key, and throws NullPointerException if it
 * were null.
 */
package app.profile.interest;

public final class ProceedInterestViewModelKey_Provider {
    public static String viewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProceedInterestViewModelName.viewModelClassName());
    }
}
