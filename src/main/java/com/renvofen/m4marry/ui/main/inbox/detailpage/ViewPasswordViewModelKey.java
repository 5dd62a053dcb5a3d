package com.renvofen.m4marry.ui.main.inbox.detailpage;

import di.Preconditions;
import factory.ProviderFactory;

public final class ViewPasswordViewModelKey implements ProviderFactory {
  /**
   * Wraps a non-null literal, so the check cannot fail.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(ViewPasswordViewModelName.viewModelClassName());
  }
}
