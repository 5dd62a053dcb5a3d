/*
 * Fills the internetUtils field of a PhotoViewActivityViewModel after construction. injectMembers
 * takes a value from the provider and passes it to the static setter.
 */
package com.renvofen.m4marry.ui.main.listings.photoViews;

import javax.inject.Provider;

import com.renvofen.m4marry.util.InternetUtils;
import dagger.MembersInjector;

public final class PhotoViewActivityViewModelInjector implements MembersInjector<PhotoViewActivityViewModel> {
  private final Provider<InternetUtils> internetUtilsProvider;

  public PhotoViewActivityViewModelInjector(Provider<InternetUtils> internetUtilsProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
  }

  @Override
  public void injectMembers(PhotoViewActivityViewModel instance) {
    injectInternetUtils(instance, internetUtilsProvider.get());
  }

  public static void injectInternetUtils(PhotoViewActivityViewModel instance,
      InternetUtils internetUtils) {
    // Assigns the field directly, so internetUtils must be reachable from this package and must
    // not be final.
    instance.internetUtils = internetUtils;
  }
}
