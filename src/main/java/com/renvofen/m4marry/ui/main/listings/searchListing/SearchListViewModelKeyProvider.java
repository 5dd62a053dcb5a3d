package com.renvofen.m4marry.ui.main.listings.searchListing;

public final class SearchListViewModelKeyProvider implements od.a_2 {

  public static String getViewModelKey() {
      // The key is derived from the class name string on each call, so it follows any change to
      // that string.
      return md.d_2.d(SearchListViewModelClassName.getViewModelClassName());
    }
}
