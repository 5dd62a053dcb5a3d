/*
 * Creates a FamilyEditViewModel from the edit-profile and profile repositories, passed to its
 * constructor in that order; its remaining fields are filled later by
 * FamilyEditViewModelMembersInjector.
 */
package app.di.familyedit;

import com.renvofen.m4marry.data.repository.EditProfileRepository;
import com.renvofen.m4marry.data.repository.ProfileRepository;
import com.renvofen.m4marry.ui.main.editprofile.family.FamilyEditViewModel;

import dagger.internal.Factory;

public final class FamilyEditViewModelFactory {
  public static FamilyEditViewModel newInstance(EditProfileRepository editProfileRepository,
      ProfileRepository profileRepository) {
    return new FamilyEditViewModel(editProfileRepository, profileRepository);
  }
}
