package com.renvofen.m4marry.ui.main.listings.successStory.detail;

public final class SuccessStoryDetailViewModelKeyProvider implements od.a_2 {

  public static String getViewModelKey() {
      // The key is derived from the class name string on each call, so it follows any change to
      // that string.
      return md.d_2.d(SuccessStoryDetailViewModelClassName.getViewModelClassName());
    }
}
