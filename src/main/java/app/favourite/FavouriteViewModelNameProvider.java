/*
 * Returns the favourite ViewModel class name, failing if that lookup yields null.
 */
package app.favourite;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavouriteViewModelNameProvider {
  public static String getName() {
    return Preconditions.checkNotNullFromProvides(FavouriteViewModelClassName.getClassName());
  }
}
