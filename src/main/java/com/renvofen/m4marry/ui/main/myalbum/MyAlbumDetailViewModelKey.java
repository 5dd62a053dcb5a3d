package com.renvofen.m4marry.ui.main.myalbum;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAlbumDetailViewModelKey {
  /**
   * Returns the key of the injected dependency.
   */
  public static String provide() {
    // The result follows the literal in MyAlbumDetailViewModelNames; changing that string changes
    // this key.
    return Preconditions.checkNotNullFromProvides(MyAlbumDetailViewModelNames.getClassName());
  }
}
