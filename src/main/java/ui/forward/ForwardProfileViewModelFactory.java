package ui.forward;

import com.renvofen.m4marry.data.repository.ProfileRepository;
import com.renvofen.m4marry.ui.main.profiledetail.forward.ForwardProfileViewModel;

import od.a_2;

/**
 * Each get() builds a new ForwardProfileViewModel, taking the repository from its provider at that
 * moment.
 */
public final class ForwardProfileViewModelFactory implements a_2 {
  private final a_2<ProfileRepository> profileRepositoryProvider;

  public ForwardProfileViewModelFactory(
      a_2<ProfileRepository> profileRepositoryProvider) {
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
