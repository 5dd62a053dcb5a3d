/*
 * Creates a fresh ContactViewViewModel from a ProfileRepository on every call; its InternetUtils
 * and StringHelper fields are filled separately by ContactViewViewModelMembersInjector.
 */
package contactview;

import com.renvofen.m4marry.data.repository.ProfileRepository;
import com.renvofen.m4marry.ui.main.profiledetail.contactview.ContactViewViewModel;

import javax.inject.Provider;

public final class ContactViewViewModelFactory {
  public static ContactViewViewModel newInstance(ProfileRepository profileRepository) {
    return new ContactViewViewModel(profileRepository);
  }
}
