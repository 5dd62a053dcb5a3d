package com.renvofen.m4marry.ui.main.listings.photoViews;

import com.renvofen.m4marry.util.InternetUtils;

public final class PhotoViewActivityViewModelInjector implements cd.a_2<PhotoViewActivityViewModel> {
  /**
   * Assigns the field directly, so internetUtils must not be private.
   */
  public static void injectInternetUtils(PhotoViewActivityViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }
}
