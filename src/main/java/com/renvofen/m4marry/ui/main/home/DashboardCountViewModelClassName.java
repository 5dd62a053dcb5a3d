/*
 * Returns the fully qualified DashboardCountViewModel class name as a constant string.
 */
package com.renvofen.m4marry.ui.main.home;

public final class DashboardCountViewModelClassName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.home.DashboardCountViewModel";
  }
}
