/*
 * Supplies the InboxDashboardFragmentViewModel class name as a key; checkNotNullFromProvides
 * throws if it were null.
 */
package com.renvofen.m4marry.ui.main.inboxdashboard;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InboxDashboardFragmentViewModelKey {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(InboxDashboardFragmentViewModelNames.getViewModelClassName());
  }
}
