/*
 * Supplies the fixed, fully qualified class name string that MatchesViewModelKeyProvider returns
 * as its key.
 */
package com.renvofen.m4marry.ui.main.listings.matches;

public final class MatchesViewModelNames {
  public static String viewModelClassName() {
    return "com.renvofen.m4marry.ui.main.listings.matches.MatchesFragmentViewModel";
  }
}
