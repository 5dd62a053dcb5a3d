/*
 * Returns the InboxMessagesViewModel class name as a key; checkNotNullFromProvides throws on null.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class InboxMessagesViewModelKey {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(InboxMessagesViewModelName.viewModelClassName());
  }
}
