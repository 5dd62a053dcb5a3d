package com.renvofen.m4marry.ui.main.listings.successStory;

public final class SuccessStoryListingViewModelKeyProvider implements od.a_2 {

  /**
   * The key is derived from the class name string on each call, so it follows any change to that
   * string.
   */
  public static String getViewModelKey() {
      return md.d_2.d(SuccessStoryListingViewModelClassName.getViewModelClassName());
    }
}
