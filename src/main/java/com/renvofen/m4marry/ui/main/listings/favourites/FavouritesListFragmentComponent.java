/*
 * Injection entry point HiltFavouritesListFragment casts its component to.
 */
package com.renvofen.m4marry.ui.main.listings.favourites;

public interface FavouritesListFragmentComponent {
    void injectListFragment(FavouritedMeFragment favouritedMeFragment);
}
