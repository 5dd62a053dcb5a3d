package com.renvofen.m4marry.ui.main.royal;

public final class RoyalHomeViewModelKeyProvider implements od.a_2 {
  public static String key() {
    // The key is derived from the class-name string, so it changes whenever that string changes.
    return md.d_2.d(RoyalHomeViewModelClass.className());
  }
}
