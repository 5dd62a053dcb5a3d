package app.favourite;

import com.renvofen.m4marry.data.repository.ProfileRepository;
import com.renvofen.m4marry.ui.main.profiledetail.favourite.FavouriteViewModel;

import od.a_2;

public final class FavouriteViewModelFactory implements a_2 {
  /**
   * Builds a new FavouriteViewModel on every call; nothing is cached here.
   */
  public static FavouriteViewModel create(ProfileRepository profileRepository) {
    return new FavouriteViewModel(profileRepository);
  }
}
