/*
 * Returns the fully qualified HomeFragmentViewModel class name as a constant string.
 */
package com.renvofen.m4marry.ui.main.home;

public final class HomeFragmentViewModelClassName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.home.HomeFragmentViewModel";
  }
}
