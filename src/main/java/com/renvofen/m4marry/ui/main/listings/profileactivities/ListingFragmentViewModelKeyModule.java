/*
 * Supplies the ListingFragmentViewModel name key as a provided string. Both get() and the static
 * getName() check that it is non-null before returning it.
 */
package com.renvofen.m4marry.ui.main.listings.profileactivities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListingFragmentViewModelKeyModule implements Factory<String> {
  @Override
  public String get() {
    return getName();
  }


  public static String getName() {
    return Preconditions.checkNotNullFromProvides(ListingFragmentViewModelKey.getName());
  }
}
