/*
 * Supplies the InboxDashBoardViewModel class name as a key, failing if the name source returns
 * null.
 */
package com.renvofen.m4marry.ui.main.inboxdashboard;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InboxDashBoardViewModelKey {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(InboxDashBoardViewModelNames.getViewModelClassName());
  }
}
