/*
 * Injection entry point HiltFavouritesFragment casts its component to.
 */
package com.renvofen.m4marry.ui.main.listings.favourites;

public interface FavouritesFragmentComponent {
    void injectFragment(FavouritesTabsFragment favouritesTabsFragment);
}
