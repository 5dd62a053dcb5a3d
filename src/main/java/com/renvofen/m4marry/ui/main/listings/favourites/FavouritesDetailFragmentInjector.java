package com.renvofen.m4marry.ui.main.listings.favourites;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

/** Injects the fields of [FavouritesFragment].*/
public final class FavouritesDetailFragmentInjector implements MembersInjector<FavouritesFragment> {

    /**
     * This is a plain field write, so the field must stay non-private. The helper is not checked
     * for null.
     */
    public static void injectStringHelper(FavouritesFragment favouritesFragment, StringHelper stringHelper) {
        favouritesFragment.stringHelper = stringHelper;
    }
}
