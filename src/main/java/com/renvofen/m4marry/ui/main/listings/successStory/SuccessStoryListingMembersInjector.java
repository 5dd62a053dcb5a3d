/*
 * Sets the InternetUtils field of a SuccessStoryListingViewModel. injectMembers takes one value
 * from the provider and passes it to a static setter that writes the field directly.
 */
package com.renvofen.m4marry.ui.main.listings.successStory;

import javax.inject.Provider;

import com.renvofen.m4marry.util.InternetUtils;
import dagger.MembersInjector;

public final class SuccessStoryListingMembersInjector implements MembersInjector<SuccessStoryListingViewModel> {
  private final Provider<InternetUtils> internetUtilsProvider;

  public SuccessStoryListingMembersInjector(Provider<InternetUtils> internetUtilsProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
  }

  @Override
  public void injectMembers(SuccessStoryListingViewModel instance) {
    // get() is called on every injectMembers call, so one injector can serve many view models.
    injectInternetUtils(instance, internetUtilsProvider.get());
  }

  public static void injectInternetUtils(SuccessStoryListingViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }
}
