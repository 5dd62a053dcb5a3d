/*
 * key() hands back MatchWatchViewModelNameProvider's class name, passed through
 * checkNotNullFromProvides, which throws on null.
 */
package com.renvofen.m4marry.ui.main.listings.matchwatch;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchWatchViewModelKey {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(MatchWatchViewModelNameProvider.getClassName());
  }
}
