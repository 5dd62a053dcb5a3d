package com.renvofen.m4marry.ui.main.splash;

public final class SplashViewModelKeyProvider implements od.a_2 {
  /** Returns the key string for the ViewModel. */
  public static String viewModelKey() {
    // The key is built from the name string above, so keep that string matching the real class.
    return md.d_2.d(
    		SplashViewModelName.viewModelClassName());
  }
}
