/*
 * Members injector for FavouritesFragment: it holds a StringHelper provider, and on each
 * injectMembers call asks it for one value and writes that into the fragment's stringHelper field
 * through the static setter, which can also be called directly.
 */
package com.renvofen.m4marry.ui.main.listings.favourites;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

/** Injects the fields of [FavouritesFragment].*/
public final class FavouritesDetailFragmentInjector implements MembersInjector<FavouritesFragment> {
  private final Provider<StringHelper> stringHelperProvider;

  public FavouritesDetailFragmentInjector(Provider<StringHelper> stringHelperProvider) {
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(FavouritesFragment instance) {
    injectStringHelper(instance, stringHelperProvider.get());
  }

    public static void injectStringHelper(FavouritesFragment favouritesFragment, StringHelper stringHelper) {
        favouritesFragment.stringHelper = stringHelper;
    }
}
