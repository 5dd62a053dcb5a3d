/*
 * Fills two fields of a PhotoViewsViewModel after it is constructed. injectMembers takes one value
 * from each provider and passes it to a static setter per field. The setters can also be called on
 * their own.
 */
package com.renvofen.m4marry.ui.main.listings.photoViews;

import javax.inject.Provider;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class PhotoViewsViewModelInjector implements MembersInjector<PhotoViewsViewModel> {
  private final Provider<InternetUtils> internetUtilsProvider;
  private final Provider<StringHelper> stringHelperProvider;

  public PhotoViewsViewModelInjector(Provider<InternetUtils> internetUtilsProvider, Provider<StringHelper> stringHelperProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(PhotoViewsViewModel instance) {
    // internetUtils is set before stringHelper. The setters are independent, so this order only
    // fixes when each provider is asked.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectStringHelper(instance, stringHelperProvider.get());
  }

  public static void injectInternetUtils(PhotoViewsViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(PhotoViewsViewModel instance, StringHelper stringHelper) {
    // Both setters write package-visible fields directly, so neither field can be final.
    instance.stringHelper = stringHelper;
  }
}
