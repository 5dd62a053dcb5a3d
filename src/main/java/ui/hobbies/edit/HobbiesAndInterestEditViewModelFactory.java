/*
 * Constructs a new HobbiesAndInterestEditViewModel from an EditProfileRepository on every call and
 * keeps no state between calls.
 */
package ui.hobbies.edit;

import com.renvofen.m4marry.data.repository.EditProfileRepository;
import com.renvofen.m4marry.ui.main.editprofile.hobbies.HobbiesAndInterestEditViewModel;
import javax.inject.Provider;

public final class HobbiesAndInterestEditViewModelFactory {
  public static HobbiesAndInterestEditViewModel create(EditProfileRepository repo) {
    return new HobbiesAndInterestEditViewModel(repo);
  }
}
