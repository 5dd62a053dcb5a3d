/*
 * Holds the fully qualified class name of SearchListViewModel as a constant string.
 */
package com.renvofen.m4marry.ui.main.listings.searchListing;

public final class SearchListViewModelClassName {

  public static String getViewModelClassName() {
    return "com.renvofen.m4marry.ui.main.listings.searchListing.SearchListViewModel";
  }
}
