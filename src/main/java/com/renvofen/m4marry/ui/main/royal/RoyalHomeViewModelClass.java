/*
 * Gives the fully qualified name of RoyalHomeViewModel as a constant string.
 */
package com.renvofen.m4marry.ui.main.royal;

public final class RoyalHomeViewModelClass {
  public static String className() {
    return "com.renvofen.m4marry.ui.main.royal.RoyalHomeViewModel";
  }
}
