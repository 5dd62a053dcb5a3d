/*
 * Returns the view model's class name after Dagger's non-null check, which the string literal
 * always passes.
 */
package app.contacts;

import dagger.internal.Preconditions;

public final class ContactsViewedViewModelKey {
    public static String get() {
        return Preconditions.checkNotNullFromProvides(ContactsViewedClassName.getClassName());
    }
}
