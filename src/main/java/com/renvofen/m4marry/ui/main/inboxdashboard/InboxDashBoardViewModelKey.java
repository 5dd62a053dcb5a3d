package com.renvofen.m4marry.ui.main.inboxdashboard;

public final class InboxDashBoardViewModelKey implements od.a_2 {
  /**
   * The key is derived from the class name in InboxDashBoardViewModelNames.
   */
  public static String getViewModelKey() {
    return md.d_2.d(InboxDashBoardViewModelNames.getViewModelClassName());
  }
}
