/*
 * Sets the StringHelper field of a SuccessStoryListingActivity. injectMembers takes one value from
 * the provider per call and passes it to a static setter that writes the field directly.
 */
package com.renvofen.m4marry.ui.main.listings.successStory;

import javax.inject.Provider;

import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class SuccessStoryMembersInjector implements MembersInjector<SuccessStoryListingActivity> {
  private final Provider<StringHelper> stringHelperProvider;

  public SuccessStoryMembersInjector(Provider<StringHelper> stringHelperProvider) {
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(SuccessStoryListingActivity instance) {
    injectStringHelper(instance, stringHelperProvider.get());
  }

  public static void injectStringHelper(SuccessStoryListingActivity instance,
      StringHelper stringHelper) {
    // This is a plain field write, so the field must be visible from this package.
    instance.stringHelper = stringHelper;
  }
}
