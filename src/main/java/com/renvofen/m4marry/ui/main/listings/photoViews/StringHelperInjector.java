package com.renvofen.m4marry.ui.main.listings.photoViews;

import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class StringHelperInjector implements MembersInjector<PhotoViewsFragment2> {
  /**
   * Writes the field directly, so stringHelper must not be private.
   */
  public static void injectStringHelper(PhotoViewsFragment2 instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
