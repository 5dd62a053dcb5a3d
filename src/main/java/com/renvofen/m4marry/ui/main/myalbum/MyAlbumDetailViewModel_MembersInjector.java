/*
 * Sets the internetUtils and stringHelper fields of a MyAlbumDetailViewModel. injectMembers asks
 * each provider for a value on every call and passes the values to static setters that assign the
 * fields directly; those setters can also be used on their own with ready values.
 */
package com.renvofen.m4marry.ui.main.myalbum;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class MyAlbumDetailViewModel_MembersInjector implements MembersInjector<MyAlbumDetailViewModel> {
  private final Provider<InternetUtils> internetUtilsProvider;
  private final Provider<StringHelper> stringHelperProvider;

  public MyAlbumDetailViewModel_MembersInjector(Provider<InternetUtils> internetUtilsProvider, Provider<StringHelper> stringHelperProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(MyAlbumDetailViewModel instance) {
    // internetUtils is fetched and assigned before stringHelper; each provider's get is called
    // anew on every injectMembers call.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectStringHelper(instance, stringHelperProvider.get());
  }

  public static void injectInternetUtils(MyAlbumDetailViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(MyAlbumDetailViewModel instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
