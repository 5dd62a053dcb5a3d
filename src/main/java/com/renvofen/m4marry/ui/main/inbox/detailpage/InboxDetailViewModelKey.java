package com.renvofen.m4marry.ui.main.inbox.detailpage;

import di.Preconditions;
import factory.ProviderFactory;

public final class InboxDetailViewModelKey implements ProviderFactory {
  /**
   * Wraps a non-null literal, so the check never trips.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(InboxDetailViewModelName.viewModelClassName());
  }
}
