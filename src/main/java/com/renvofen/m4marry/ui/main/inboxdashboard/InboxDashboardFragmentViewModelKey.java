package com.renvofen.m4marry.ui.main.inboxdashboard;

public final class InboxDashboardFragmentViewModelKey implements od.a_2 {
  /**
   * The key is derived from the class name in InboxDashboardFragmentViewModelNames.
   */
  public static String getViewModelKey() {
    return md.d_2.d(InboxDashboardFragmentViewModelNames.getViewModelClassName());
  }
}
