/*
 * Returns the InboxDetailViewModel class name as a key; checkNotNullFromProvides throws on null.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class InboxDetailViewModelKey {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(InboxDetailViewModelName.viewModelClassName());
  }
}
