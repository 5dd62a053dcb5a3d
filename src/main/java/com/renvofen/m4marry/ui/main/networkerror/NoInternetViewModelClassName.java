package com.renvofen.m4marry.ui.main.networkerror;

public final class NoInternetViewModelClassName {
  /**
   * This is literal text, so it does not follow a rename or move of the class.
   */
  public static String className() {
    return "com.renvofen.m4marry.ui.main.networkerror.NoInternetViewModel";
  }
}
