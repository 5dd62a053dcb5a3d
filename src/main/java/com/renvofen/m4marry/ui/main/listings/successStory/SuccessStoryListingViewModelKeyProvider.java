/*
 * Returns the SuccessStoryListingViewModel class name as its view model key, passed unchanged
 * through the not-null check.
 */
package com.renvofen.m4marry.ui.main.listings.successStory;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SuccessStoryListingViewModelKeyProvider {

  public static String getViewModelKey() {
      return Preconditions.checkNotNullFromProvides(SuccessStoryListingViewModelClassName.getViewModelClassName());
    }
}
