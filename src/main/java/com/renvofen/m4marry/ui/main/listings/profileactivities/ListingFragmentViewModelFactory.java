package com.renvofen.m4marry.ui.main.listings.profileactivities;

import dagger.internal.Factory;
import com.renvofen.m4marry.data.repository.ListingRepository;

public final class ListingFragmentViewModelFactory implements Factory {
  /**
   * Only the constructor runs here; internetUtils and stringHelper are assigned afterwards by the
   * members injector.
   */
  public static ListingFragmentViewModel newInstance(ListingRepository repository) {
    return new ListingFragmentViewModel(repository);
  }
}
