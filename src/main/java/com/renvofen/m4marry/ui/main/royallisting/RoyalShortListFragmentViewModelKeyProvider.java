/*
 * Uses the ViewModel's class name as its key; Dagger's checkNotNullFromProvides throws if that
 * name is ever null.
 */
package com.renvofen.m4marry.ui.main.royallisting;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoyalShortListFragmentViewModelKeyProvider {
  /** Returns the key string for the ViewModel. */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(
        RoyalShortListFragmentViewModelName.viewModelClassName());
  }
}
