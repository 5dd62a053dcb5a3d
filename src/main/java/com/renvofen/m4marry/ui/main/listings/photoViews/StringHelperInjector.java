/*
 * Fills the stringHelper field of a PhotoViewsFragment2. injectMembers takes a value from the
 * provider and passes it to the static setter.
 */
package com.renvofen.m4marry.ui.main.listings.photoViews;

import javax.inject.Provider;

import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class StringHelperInjector implements MembersInjector<PhotoViewsFragment2> {
  private final Provider<StringHelper> stringHelperProvider;

  public StringHelperInjector(Provider<StringHelper> stringHelperProvider) {
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(PhotoViewsFragment2 instance) {
    injectStringHelper(instance, stringHelperProvider.get());
  }

  public static void injectStringHelper(PhotoViewsFragment2 instance, StringHelper stringHelper) {
    // Writes the field directly, so stringHelper must be non-final and reachable from this
    // package.
    instance.stringHelper = stringHelper;
  }
}
