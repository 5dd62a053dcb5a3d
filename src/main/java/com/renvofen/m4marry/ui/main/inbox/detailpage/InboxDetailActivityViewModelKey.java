/*
 * Returns the InboxDetailActivityViewModel class name as a key; checkNotNullFromProvides throws if
 * it were null.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class InboxDetailActivityViewModelKey {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(InboxDetailActivityViewModelName.viewModelClassName());
  }
}
