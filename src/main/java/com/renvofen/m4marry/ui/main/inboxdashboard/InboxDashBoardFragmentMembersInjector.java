package com.renvofen.m4marry.ui.main.inboxdashboard;

import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class InboxDashBoardFragmentMembersInjector implements MembersInjector<InboxDashboardFragment> {
  public static void injectStringHelper(InboxDashboardFragment instance,
      StringHelper stringHelper) {
    // Direct field write, so stringHelper must stay non-private in the fragment.
    instance.stringHelper = stringHelper;
  }
}
