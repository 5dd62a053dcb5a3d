package com.renvofen.m4marry.ui.main.listings.matchwatch;

/**
 * Derived from the literal class name, so the key follows that string, not the class itself.
 */
public final class MatchWatchViewModelKey implements od.a_2 {
  public static String key() {
    return md.d_2.d(MatchWatchViewModelNameProvider.getClassName());
  }
}
