/*
 * Holds the fully qualified class name of SuccessStoryDetailViewModel as a constant string.
 */
package com.renvofen.m4marry.ui.main.listings.successStory.detail;

public final class SuccessStoryDetailViewModelClassName {

  public static String getViewModelClassName() {
    return "com.renvofen.m4marry.ui.main.listings.successStory.detail.SuccessStoryDetailViewModel";
  }
}
