package com.renvofen.m4marry.ui.main.listings.successStory;

import com.renvofen.m4marry.util.StringHelper;

/**
 * Assigns the field directly with no null check; the field must be visible from this package.
 */
public final class SuccessStoryMembersInjector implements cd.a_2<SuccessStoryListingActivity> {
  public static void injectStringHelper(SuccessStoryListingActivity instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
