package com.renvofen.m4marry.ui.main.myalbum;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

/**
 * Each setter writes a different MyAlbumViewModel field directly, so the order of calls does not
 * matter.
 */
public final class MyAlbumViewModel_MembersInjector implements MembersInjector<MyAlbumViewModel> {
  public static void injectStringHelper(MyAlbumViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  public static void injectInternetUtils(MyAlbumViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }
}
