package com.renvofen.m4marry.ui.main.listings.photoViews;

import com.renvofen.m4marry.util.InternetUtils;
import dagger.MembersInjector;

public final class PhotoViewActivityViewModelInjector implements MembersInjector<PhotoViewActivityViewModel> {
  /**
   * Assigns the field directly, so internetUtils must not be private.
   */
  public static void injectInternetUtils(PhotoViewActivityViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }
}
