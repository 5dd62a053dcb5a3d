/*
 * Returns the search ViewModel class name, failing if that lookup yields null.
 */
package search;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchViewModelNameProvider {
  public static String getName() {
    return Preconditions.checkNotNullFromProvides(SearchViewModelClassName.getClassName());
  }
}
