/*
 * Holds the ViewPasswordViewModel class name as a literal, which a rename of the class would not
 * update.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage;

public final class ViewPasswordViewModelName {
  public static String viewModelClassName() {
    return "com.renvofen.m4marry.ui.main.inbox.detailpage.ViewPasswordViewModel";
  }
}
