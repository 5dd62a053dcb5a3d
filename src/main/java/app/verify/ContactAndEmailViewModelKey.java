/*
 * Returns ContactAndEmailViewModelName.name() after a non-null check, which the constant string
 * always passes.
 */
package app.verify;

public final class ContactAndEmailViewModelKey {
    public static String key() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ContactAndEmailViewModelName.name());
    }
}
