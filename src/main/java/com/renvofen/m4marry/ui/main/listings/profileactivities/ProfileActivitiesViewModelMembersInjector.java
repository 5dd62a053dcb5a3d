package com.renvofen.m4marry.ui.main.listings.profileactivities;

import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

/**
 * Assigns stringHelper directly, so the field must stay visible here and stays null until this
 * runs.
 */
public final class ProfileActivitiesViewModelMembersInjector implements MembersInjector<ProfileActivitiesListingFragment> {
  public static void injectStringHelper(ProfileActivitiesListingFragment instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
