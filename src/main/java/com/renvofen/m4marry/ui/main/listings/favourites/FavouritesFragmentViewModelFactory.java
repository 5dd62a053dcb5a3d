package com.renvofen.m4marry.ui.main.listings.favourites;

import com.renvofen.m4marry.data.repository.FavouritesRepository;

import dagger.internal.Factory;

public final class FavouritesFragmentViewModelFactory implements Factory {

    /**
     * The repository goes straight to the constructor and is not checked for null here.
     */
    public static FavouritesFragmentViewModel newInstance(FavouritesRepository repository) {
        return new FavouritesFragmentViewModel(repository);
    }
}
