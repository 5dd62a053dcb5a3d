/*
 * Fills a FavouriteFragment's string helper field: injectMembers takes a value from the provider,
 * and the static setter assigns a given value directly.
 */
package app.favourite;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class FavouriteFragmentMembersInjector implements MembersInjector<FavouriteFragment> {
  private final Provider<StringHelper> stringHelperProvider;

  public FavouriteFragmentMembersInjector(Provider<StringHelper> stringHelperProvider) {
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(FavouriteFragment instance) {
    // get() runs on every call, so the provider alone decides whether helpers are shared.
    injectStringHelper(instance, stringHelperProvider.get());
  }

  public static void injectStringHelper(FavouriteFragment instance, StringHelper stringHelper) {
    instance._stringHelper = stringHelper;
  }
}
