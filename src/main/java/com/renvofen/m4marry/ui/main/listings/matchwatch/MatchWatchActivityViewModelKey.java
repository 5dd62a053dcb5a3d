package com.renvofen.m4marry.ui.main.listings.matchwatch;

/**
 * The key derives from the class-name string, so it changes whenever that string does.
 */
public final class MatchWatchActivityViewModelKey implements od.a_2 {
  public static String key() {
    return md.d_2.d(MatchWatchActivityViewModelNameProvider.getClassName());
  }
}
