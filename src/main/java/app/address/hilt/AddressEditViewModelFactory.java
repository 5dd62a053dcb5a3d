/*
 * Builds an AddressEditViewModel by handing the EditProfileRepository straight to its constructor,
 * so each call returns a new instance.
 */
package app.address.hilt;

import com.renvofen.m4marry.data.repository.EditProfileRepository;
import com.renvofen.m4marry.ui.main.editprofile.address.AddressEditViewModel;

import javax.inject.Provider;

public final class AddressEditViewModelFactory {
  public static AddressEditViewModel newInstance(EditProfileRepository editProfileRepository) {
    return new AddressEditViewModel(editProfileRepository);
  }
}
