/*
 * Returns the SearchListingActivityViewModel class name as its view model key, passed unchanged
 * through the not-null check.
 */
package com.renvofen.m4marry.ui.main.listings.searchListing;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchListingActivityViewModelKeyProvider {

  public static String getViewModelKey() {
      return Preconditions.checkNotNullFromProvides(SearchListingActivityViewModelClassName.getViewModelClassName());
    }
}
