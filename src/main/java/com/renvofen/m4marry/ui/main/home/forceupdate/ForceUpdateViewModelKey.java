package com.renvofen.m4marry.ui.main.home.forceupdate;

import di.Preconditions;
import factory.ProviderFactory;

public final class ForceUpdateViewModelKey implements ProviderFactory {
  /**
   * The argument is a non-null literal, so this check cannot fail.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(ForceUpdateViewModelName.viewModelClassName());
  }
}
