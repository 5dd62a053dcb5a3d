package com.renvofen.m4marry.ui.main.listings.matches;

public final class MatchesViewModelKeyProvider implements od.a_2 {
  public static String viewModelKey() {
    // The key comes from the class-name string in MatchesViewModelNames, not from a class literal.
    return md.d_2.d(MatchesViewModelNames.viewModelClassName());
  }
}
