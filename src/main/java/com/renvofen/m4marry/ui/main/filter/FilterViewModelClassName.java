package com.renvofen.m4marry.ui.main.filter;

/**
 * Holds the fully qualified FilterViewModel class name, which FilterViewModelKeyProvider returns
 * as the key.
 */
public final class FilterViewModelClassName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.filter.FilterViewModel";
  }
}
