package com.renvofen.m4marry.ui.main.listings.favourites;

/**
 * Class used as container for class name of [FavouritesFragmentViewModel].
 */

public final class FavouritesFragmentViewModelClassName {

    /**
     * Must equal FavouritesFragmentViewModel's fully qualified name. Moving or renaming that class
     * without updating this string breaks key matches.
     */
    public static String getClassName() {
        return "com.renvofen.m4marry.ui.main.listings.favourites.FavouritesFragmentViewModel";
    }
}
