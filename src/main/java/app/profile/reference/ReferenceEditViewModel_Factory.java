/*
 * Constructs a ReferenceEditViewModel from a repository the caller supplies; it holds no providers
 * and resolves nothing itself.
 */
package app.profile.reference;

import com.renvofen.m4marry.data.repository.EditProfileRepository;
import com.renvofen.m4marry.ui.main.editprofile.reference.ReferenceEditViewModel;

import dagger.internal.Factory;

public final class ReferenceEditViewModel_Factory {
  public static ReferenceEditViewModel newInstance(EditProfileRepository editProfileRepository) {
    return new ReferenceEditViewModel(editProfileRepository);
  }
}
