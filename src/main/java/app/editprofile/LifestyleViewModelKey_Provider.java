/*
 * Returns the LifestyleEditViewModel class name as a key, and throws NullPointerException if it
 * were null.
 */
package app.editprofile;

public final class LifestyleViewModelKey_Provider {
    public static String viewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LifestyleViewModelName.viewModelClassName());
    }
}
