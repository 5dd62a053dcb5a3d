/*
 * Returns the class name from MatchesViewModelNames as the view model key, and throws if that name
 * is null.
 */
package com.renvofen.m4marry.ui.main.listings.matches;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchesViewModelKeyProvider {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(MatchesViewModelNames.viewModelClassName());
  }
}
