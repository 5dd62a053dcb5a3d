package com.renvofen.m4marry.ui.main.filter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterViewModelKeyProvider {
  /**
   * The key is Preconditions.checkNotNullFromProvides of the class-name string, so changing that string changes the key.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(FilterViewModelClassName.getClassName());
  }
}
