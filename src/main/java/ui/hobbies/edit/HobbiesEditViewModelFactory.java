/*
 * Creates a fresh HobbiesEditViewModel from an EditProfileRepository on each call and caches
 * nothing.
 */
package ui.hobbies.edit;

import com.renvofen.m4marry.data.repository.EditProfileRepository;
import com.renvofen.m4marry.ui.main.editprofile.hobbies.HobbiesEditViewModel;
import javax.inject.Provider;

public final class HobbiesEditViewModelFactory {
  public static HobbiesEditViewModel create(EditProfileRepository repo) {
    return new HobbiesEditViewModel(repo);
  }
}
