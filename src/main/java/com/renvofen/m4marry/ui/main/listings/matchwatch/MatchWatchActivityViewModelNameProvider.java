/*
 * getClassName() returns MatchWatchActivityViewModel's fully qualified name as a fixed literal,
 * which MatchWatchActivityViewModelKey uses.
 */
package com.renvofen.m4marry.ui.main.listings.matchwatch;

public final class MatchWatchActivityViewModelNameProvider {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchActivityViewModel";
  }
}
