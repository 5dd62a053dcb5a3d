/*
 * Creates a new contact-edit view model on every call from the given edit-profile repository;
 * nothing is cached.
 */
package app.contactedit;

import com.renvofen.m4marry.data.repository.EditProfileRepository;
import com.renvofen.m4marry.ui.main.editprofile.contact.ContactEditViewModel;

import javax.inject.Provider;

public final class ContactEditViewModelFactory {
  public static ContactEditViewModel provideViewModel(EditProfileRepository repository) {
    return new ContactEditViewModel(repository);
  }
}
