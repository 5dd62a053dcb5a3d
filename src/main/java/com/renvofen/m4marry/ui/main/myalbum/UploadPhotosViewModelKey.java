package com.renvofen.m4marry.ui.main.myalbum;

import app.di.internal.d_2;

import od.a_2;

public final class UploadPhotosViewModelKey implements a_2 {
  /**
   * Returns the key of the injected dependency.
   */
  public static String provide() {
    // Follows the UploadPhotosViewModelNames literal; changing that string changes this key.
    return d_2.d(UploadPhotosViewModelNames.getClassName());
  }
}
