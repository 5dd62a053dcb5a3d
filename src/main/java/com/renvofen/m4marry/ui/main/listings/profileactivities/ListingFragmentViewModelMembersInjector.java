package com.renvofen.m4marry.ui.main.listings.profileactivities;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

/**
 * Assigns fields directly after construction, so they must stay visible here and stay unset while
 * the constructor runs.
 */
public final class ListingFragmentViewModelMembersInjector implements MembersInjector<ListingFragmentViewModel> {
  public static void injectInternetUtils(ListingFragmentViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(ListingFragmentViewModel instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
