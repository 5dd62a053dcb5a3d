/*
 * Members injector for FavouritedMeFragment: injectMembers draws one StringHelper from the held
 * provider per call and stores it in the fragment's stringHelper field via the static setter,
 * which also accepts any value directly, null included.
 */
package com.renvofen.m4marry.ui.main.listings.favourites;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

/** Injects the fields of [FavouritedMeFragment].*/
public final class FavouritesListFragmentInjector implements MembersInjector<FavouritedMeFragment> {
  private final Provider<StringHelper> stringHelperProvider;

  public FavouritesListFragmentInjector(Provider<StringHelper> stringHelperProvider) {
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(FavouritedMeFragment instance) {
    injectStringHelper(instance, stringHelperProvider.get());
  }

    public static void injectStringHelper(FavouritedMeFragment favouritesListFragment, StringHelper stringHelper) {
        favouritesListFragment.stringHelper = stringHelper;
    }
}
