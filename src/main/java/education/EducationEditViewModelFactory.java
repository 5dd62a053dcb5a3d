/*
 * Creates a fresh EducationEditViewModel on every call, passing the EditProfileRepository and the
 * ProfileRepository to its constructor; its InternetUtils and StringHelper fields are filled
 * separately by EducationEditViewModelMembersInjector.
 */
package education;

import com.renvofen.m4marry.data.repository.EditProfileRepository;
import com.renvofen.m4marry.data.repository.ProfileRepository;
import com.renvofen.m4marry.ui.main.editprofile.education.EducationEditViewModel;

import javax.inject.Provider;

public final class EducationEditViewModelFactory {
  public static EducationEditViewModel newInstance(EditProfileRepository educationEditRepo,
      ProfileRepository profileRepository) {
    return new EducationEditViewModel(educationEditRepo, profileRepository);
  }
}
