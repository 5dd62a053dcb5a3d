package com.renvofen.m4marry.ui.main.inbox.detailpage;

import di.Preconditions;
import factory.ProviderFactory;

public final class InboxDetailActivityViewModelKey implements ProviderFactory {
  public static String viewModelKey() {
    // The argument is a non-null literal, so this check never fails.
    return Preconditions.checkNotNullFromProvides(InboxDetailActivityViewModelName.viewModelClassName());
  }
}
