/*
 * Returns RoyalHomeViewModelClass's name string as a key, through a non-null check that throws on
 * null.
 */
package com.renvofen.m4marry.ui.main.royal;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoyalHomeViewModelKeyProvider {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(RoyalHomeViewModelClass.className());
  }
}
