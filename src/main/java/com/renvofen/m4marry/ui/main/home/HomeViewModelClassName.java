/*
 * Returns the fully qualified HomeViewModel class name as a constant string.
 */
package com.renvofen.m4marry.ui.main.home;

public final class HomeViewModelClassName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.home.HomeViewModel";
  }
}
