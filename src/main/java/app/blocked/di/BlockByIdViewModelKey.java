/*
 * Supplies the BlockByIdViewModel class name string as a key, passed first through Dagger's
 * non-null provision check.
 */
package app.blocked.di;

import javax.inject.Provider;

public final class BlockByIdViewModelKey {
  public static String provideKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BlockByIdViewModelClassName.getBlockByIdViewModelClassName());
  }
}
