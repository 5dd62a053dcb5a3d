/*
 * Returns the ForceUpdateViewModel class name as a key; checkNotNullFromProvides throws if the
 * name were null.
 */
package com.renvofen.m4marry.ui.main.home.forceupdate;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ForceUpdateViewModelKey {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(ForceUpdateViewModelName.viewModelClassName());
  }
}
