/*
 * Builds a FavouriteViewModel from a profile repository, which get() takes from the provider and
 * the static create receives directly.
 */
package app.favourite;

import com.renvofen.m4marry.data.repository.ProfileRepository;
import com.renvofen.m4marry.ui.main.profiledetail.favourite.FavouriteViewModel;

import javax.inject.Provider;

public final class FavouriteViewModelFactory implements Provider {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public FavouriteViewModelFactory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public FavouriteViewModel get() {
    // Each call builds a new ViewModel; only whether the repository is shared depends on its
    // provider.
    return create(profileRepositoryProvider.get());
  }

  public static FavouriteViewModel create(ProfileRepository profileRepository) {
    return new FavouriteViewModel(profileRepository);
  }
}
