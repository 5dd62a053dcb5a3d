package com.renvofen.m4marry.ui.main.home;

import di.Preconditions;

import factory.ProviderFactory;

public final class HomeViewModelKeyProvider implements ProviderFactory {
  /**
   * The key is exactly the class-name literal, so the non-null check always passes.
   */
  public static String getKey() {
    return Preconditions.checkNonNullFromProvides(HomeViewModelClassName.getClassName());
  }
}
