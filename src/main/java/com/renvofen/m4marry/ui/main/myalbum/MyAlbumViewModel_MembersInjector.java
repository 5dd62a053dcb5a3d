/*
 * Sets the stringHelper and internetUtils fields of a MyAlbumViewModel. On each call,
 * injectMembers gets one value from each provider and hands it to a static setter that assigns the
 * field directly. The setters can also be called alone with ready values.
 */
package com.renvofen.m4marry.ui.main.myalbum;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class MyAlbumViewModel_MembersInjector implements MembersInjector<MyAlbumViewModel> {
  private final Provider<StringHelper> stringHelperProvider;
  private final Provider<InternetUtils> internetUtilsProvider;

  public MyAlbumViewModel_MembersInjector(Provider<StringHelper> stringHelperProvider, Provider<InternetUtils> internetUtilsProvider) {
    this.stringHelperProvider = stringHelperProvider;
    this.internetUtilsProvider = internetUtilsProvider;
  }

  @Override
  public void injectMembers(MyAlbumViewModel instance) {
    // stringHelper is fetched and set before internetUtils, the reverse of the detail view model's
    // injector.
    injectStringHelper(instance, stringHelperProvider.get());
    injectInternetUtils(instance, internetUtilsProvider.get());
  }

  public static void injectStringHelper(MyAlbumViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  public static void injectInternetUtils(MyAlbumViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }
}
