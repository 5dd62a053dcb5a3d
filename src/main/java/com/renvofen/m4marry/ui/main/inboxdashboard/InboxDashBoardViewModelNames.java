/*
 * Holds the fully qualified InboxDashBoardViewModel class name that InboxDashBoardViewModelKey
 * returns.
 */
package com.renvofen.m4marry.ui.main.inboxdashboard;

public final class InboxDashBoardViewModelNames {
  public static String getViewModelClassName() {
    return "com.renvofen.m4marry.ui.main.inboxdashboard.InboxDashBoardViewModel";
  }
}
