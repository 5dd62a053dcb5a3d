/*
 * Holds the fully qualified IntroScreenViewModel class name that IntroScreenViewModelKey returns.
 */
package com.renvofen.m4marry.ui.main.intro;

public final class IntroScreenViewModelNames {
  public static String getViewModelClassName() {
    return "com.renvofen.m4marry.ui.main.intro.IntroScreenViewModel";
  }
}
