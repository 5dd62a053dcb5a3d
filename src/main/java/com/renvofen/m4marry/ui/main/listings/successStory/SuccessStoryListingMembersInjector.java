package com.renvofen.m4marry.ui.main.listings.successStory;

import com.renvofen.m4marry.util.InternetUtils;

/**
 * Assigns the field directly with no null check; the view model's field must be visible from this
 * package.
 */
public final class SuccessStoryListingMembersInjector implements cd.a_2<SuccessStoryListingViewModel> {
  public static void injectInternetUtils(SuccessStoryListingViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }
}
