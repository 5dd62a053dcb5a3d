/*
 * Builds a ForwardProfileViewModel from a ProfileRepository: get asks the provider for a
 * repository on each call and passes it to newInstance, which constructs a new view model every
 * time and can also be called directly.
 */
package ui.forward;

import com.renvofen.m4marry.data.repository.ProfileRepository;
import com.renvofen.m4marry.ui.main.profiledetail.forward.ForwardProfileViewModel;

import javax.inject.Provider;

public final class ForwardProfileViewModelFactory implements Provider {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ForwardProfileViewModelFactory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ForwardProfileViewModel get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static ForwardProfileViewModel newInstance(ProfileRepository profileRepository) {
    return new ForwardProfileViewModel(profileRepository);
  }
}
