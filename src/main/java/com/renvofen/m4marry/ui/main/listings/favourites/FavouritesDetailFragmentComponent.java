/*
 * Injection entry point HiltFavouritesDetailFragment casts its component to.
 */
package com.renvofen.m4marry.ui.main.listings.favourites;

public interface FavouritesDetailFragmentComponent {
    void injectDetailFragment(FavouritesFragment favouritesFragment);
}
