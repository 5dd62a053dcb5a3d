package contactview;

import com.renvofen.m4marry.data.repository.ProfileRepository;
import com.renvofen.m4marry.ui.main.profiledetail.contactview.ContactViewViewModel;

import od.a_2;

public final class ContactViewViewModelFactory implements a_2 {
  /**
   * Every call returns a new view model built from the given repository.
   */
  public static ContactViewViewModel newInstance(ProfileRepository profileRepository) {
    return new ContactViewViewModel(profileRepository);
  }
}
