package com.renvofen.m4marry.ui.main.intro;

public final class IntroScreenViewModelKey implements od.a_2 {
  public static String getViewModelKey() {
    // The key is derived from the class name in IntroScreenViewModelNames.
    return md.d_2.d(IntroScreenViewModelNames.getViewModelClassName());
  }
}
