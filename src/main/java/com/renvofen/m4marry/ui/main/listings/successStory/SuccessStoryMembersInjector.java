package com.renvofen.m4marry.ui.main.listings.successStory;

import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

/**
 * Assigns the field directly with no null check; the field must be visible from this package.
 */
public final class SuccessStoryMembersInjector implements MembersInjector<SuccessStoryListingActivity> {
  public static void injectStringHelper(SuccessStoryListingActivity instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
