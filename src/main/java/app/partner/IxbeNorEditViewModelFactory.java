/*
 * Builds an IxbeNorEditViewModel from an EditProfileRepository and a ProfileRepository by direct
 * construction.
 */
package app.partner;

import com.renvofen.m4marry.data.repository.EditProfileRepository;
import com.renvofen.m4marry.data.repository.ProfileRepository;
import com.renvofen.m4marry.ui.main.editprofile.partner.IxbeNorEditViewModel;

import dagger.internal.Factory;

public final class IxbeNorEditViewModelFactory {
  public static IxbeNorEditViewModel newInstance(EditProfileRepository editProfileRepository,
      ProfileRepository profileRepository) {
    // Each call creates a fresh instance; nothing is cached here.
    return new IxbeNorEditViewModel(editProfileRepository, profileRepository);
  }
}
