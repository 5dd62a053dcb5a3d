/*
 * Injection entry point HiltFavouritesActivity casts its activity component to.
 */
package com.renvofen.m4marry.ui.main.listings.favourites;

public interface FavouritesActivityComponent {
    void injectActivity(FavouritesActivity favouritesActivity);
}
