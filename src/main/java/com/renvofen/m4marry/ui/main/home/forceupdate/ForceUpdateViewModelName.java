/*
 * Holds the ForceUpdateViewModel class name as a literal, which a rename of the class would not
 * update.
 */
package com.renvofen.m4marry.ui.main.home.forceupdate;

public final class ForceUpdateViewModelName {
  public static String viewModelClassName() {
    return "com.renvofen.m4marry.ui.main.home.forceupdate.ForceUpdateViewModel";
  }
}
