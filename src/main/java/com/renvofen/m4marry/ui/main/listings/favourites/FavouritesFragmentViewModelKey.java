package com.renvofen.m4marry.ui.main.listings.favourites;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Provides the class name of [FavouritesFragmentViewModel] as a key.
 */

public final class FavouritesFragmentViewModelKey {

    /**
     * The key is the class-name string itself, so it matches only entries built from that exact
     * name.
     */
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(FavouritesFragmentViewModelClassName.getClassName());
    }
}
