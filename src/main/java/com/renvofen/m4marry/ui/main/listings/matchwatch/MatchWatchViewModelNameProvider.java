/*
 * getClassName() returns MatchWatchViewModel's fully qualified name as a constant, which
 * MatchWatchViewModelKey uses.
 */
package com.renvofen.m4marry.ui.main.listings.matchwatch;

public final class MatchWatchViewModelNameProvider {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchViewModel";
  }
}
