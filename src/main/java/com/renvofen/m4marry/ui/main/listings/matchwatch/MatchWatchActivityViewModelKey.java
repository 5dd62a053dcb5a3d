/*
 * key() returns the class-name string from MatchWatchActivityViewModelNameProvider.
 * checkNotNullFromProvides throws NullPointerException if that value is null.
 */
package com.renvofen.m4marry.ui.main.listings.matchwatch;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchWatchActivityViewModelKey {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(MatchWatchActivityViewModelNameProvider.getClassName());
  }
}
