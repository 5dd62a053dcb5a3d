/*
 * Returns the HideProfileStatusViewModel class-name key after checkNotNullFromProvides, which
 * throws if the key is null.
 */
package hideprofile;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class HideProfileViewModelKeyProvider {

    public static String provideKey() {

        return Preconditions.checkNotNullFromProvides(HideProfileViewModelKeys.getViewModelClassName());
    }
}
