/*
 * Cast target for the generated component when the fragment base injects an
 * InboxDashboardFragment.
 */
package com.renvofen.m4marry.ui.main.inboxdashboard;

public interface InboxDashBoardFragmentInjector {
  void injectFragment(InboxDashboardFragment inboxDashboardFragment);
}
