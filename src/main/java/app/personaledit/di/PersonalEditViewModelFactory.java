/*
 * Creates a new PersonalEditViewModel around the given EditProfileRepository on every call and
 * keeps no instance between calls.
 */
package app.personaledit.di;

import com.renvofen.m4marry.data.repository.EditProfileRepository;
import com.renvofen.m4marry.ui.main.editprofile.personal.PersonalEditViewModel;

import dagger.internal.Factory;

public final class PersonalEditViewModelFactory {
  public static PersonalEditViewModel newInstance(EditProfileRepository editProfileRepository) {
    return new PersonalEditViewModel(editProfileRepository);
  }
}
