/*
 * Hands out the HomeViewModel class name as a key; checkNotNullFromProvides throws if that value
 * is null.
 */
package com.renvofen.m4marry.ui.main.home;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class HomeViewModelKeyProvider {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(HomeViewModelClassName.getClassName());
  }
}
