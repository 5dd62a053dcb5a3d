package com.renvofen.m4marry.ui.main.myalbum;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadPhotosViewModelKey {
  /**
   * Returns the key of the injected dependency.
   */
  public static String provide() {
    // Follows the UploadPhotosViewModelNames literal; changing that string changes this key.
    return Preconditions.checkNotNullFromProvides(UploadPhotosViewModelNames.getClassName());
  }
}
