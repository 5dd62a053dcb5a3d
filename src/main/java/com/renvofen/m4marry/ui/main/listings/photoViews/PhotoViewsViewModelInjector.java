package com.renvofen.m4marry.ui.main.listings.photoViews;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

/**
 * Field setters for PhotoViewsViewModel; both assign directly, so neither field can be private.
 */
public final class PhotoViewsViewModelInjector implements MembersInjector<PhotoViewsViewModel> {
  public static void injectInternetUtils(PhotoViewsViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(PhotoViewsViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
