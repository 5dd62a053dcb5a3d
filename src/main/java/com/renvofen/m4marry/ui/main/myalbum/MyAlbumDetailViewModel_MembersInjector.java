package com.renvofen.m4marry.ui.main.myalbum;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

/**
 * Setters assign straight into the view model's fields, so those fields must stay package-visible;
 * nothing is checked for null.
 */
public final class MyAlbumDetailViewModel_MembersInjector implements MembersInjector<MyAlbumDetailViewModel> {
  public static void injectInternetUtils(MyAlbumDetailViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(MyAlbumDetailViewModel instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
