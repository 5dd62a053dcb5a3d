/*
 * Returns the InterestSuccessFreeUserViewModel class name as a key, and throws
 * NullPointerException if it were null.
 */
package app.profile.interest;

public final class InterestSuccessViewModelKey_Provider {
    public static String viewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(InterestSuccessFreeUserViewModelName.viewModelClassName());
    }
}
