/*
 * Constructs a HobbiesAndInterestsViewModel from a ProfileRepository; nothing is cached, so each
 * create call returns a new instance.
 */
package app.evterel;

import com.renvofen.m4marry.data.repository.ProfileRepository;
import com.renvofen.m4marry.ui.main.profiledetail.hobbies.HobbiesAndInterestsViewModel;

public final class HobbiesAndInterestsViewModelFactory {
  public static HobbiesAndInterestsViewModel create(ProfileRepository profileRepository) {
    return new HobbiesAndInterestsViewModel(profileRepository);
  }
}
