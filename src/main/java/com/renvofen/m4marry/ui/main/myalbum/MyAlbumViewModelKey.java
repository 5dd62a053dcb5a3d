package com.renvofen.m4marry.ui.main.myalbum;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAlbumViewModelKey {
  /**
   * Returns the key of the injected dependency.
   */
  public static String provide() {
    // Derived from the MyAlbumViewModelNames literal, so both change together.
    return Preconditions.checkNotNullFromProvides(MyAlbumViewModelNames.getClassName());
  }
}
