/*
 * Sets the stringHelper field of a ProfileActivitiesListingFragment. injectMembers takes one value
 * from the provider and passes it to the static setter.
 */
package com.renvofen.m4marry.ui.main.listings.profileactivities;

import javax.inject.Provider;

import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class ProfileActivitiesViewModelMembersInjector implements MembersInjector<ProfileActivitiesListingFragment> {
  private final Provider<StringHelper> stringHelperProvider;

  public ProfileActivitiesViewModelMembersInjector(Provider<StringHelper> stringHelperProvider) {
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(ProfileActivitiesListingFragment instance) {
    // The provider is queried once per injection.
    injectStringHelper(instance, stringHelperProvider.get());
  }

  public static void injectStringHelper(ProfileActivitiesListingFragment instance,
      StringHelper stringHelper) {
    // A direct field write; code that already holds a StringHelper can call this without a
    // provider.
    instance.stringHelper = stringHelper;
  }
}
