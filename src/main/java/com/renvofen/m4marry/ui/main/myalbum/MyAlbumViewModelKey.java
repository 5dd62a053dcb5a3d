package com.renvofen.m4marry.ui.main.myalbum;

import app.di.internal.d_2;

import od.a_2;

public final class MyAlbumViewModelKey implements a_2 {
  /**
   * Returns the key of the injected dependency.
   */
  public static String provide() {
    // Derived from the MyAlbumViewModelNames literal, so both change together.
    return d_2.d(MyAlbumViewModelNames.getClassName());
  }
}
