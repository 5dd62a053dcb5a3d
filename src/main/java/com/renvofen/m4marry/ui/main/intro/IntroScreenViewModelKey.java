/*
 * Supplies the IntroScreenViewModel class name as a key, throwing if the name were null.
 */
package com.renvofen.m4marry.ui.main.intro;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IntroScreenViewModelKey {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(IntroScreenViewModelNames.getViewModelClassName());
  }
}
