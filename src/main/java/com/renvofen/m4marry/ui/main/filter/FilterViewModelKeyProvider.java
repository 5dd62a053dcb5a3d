package com.renvofen.m4marry.ui.main.filter;

import app.di.internal.d_2;

import od.a_2;

public final class FilterViewModelKeyProvider implements a_2 {
  /**
   * The key is d_2.d of the class-name string, so changing that string changes the key.
   */
  public static String getKey() {
    return d_2.d(FilterViewModelClassName.getClassName());
  }
}
