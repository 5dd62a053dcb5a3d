package com.renvofen.m4marry.ui.main.inbox.detailpage;

import di.Preconditions;
import factory.ProviderFactory;

public final class InboxMessagesViewModelKey implements ProviderFactory {
  /**
   * Wraps a non-null literal, so the check never fails here.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(InboxMessagesViewModelName.viewModelClassName());
  }
}
