/*
 * Holds the InboxDetailActivityViewModel class name as a literal, which a rename would not update.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage;

public final class InboxDetailActivityViewModelName {
  public static String viewModelClassName() {
    return "com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailActivityViewModel";
  }
}
