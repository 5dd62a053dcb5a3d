/*
 * Static factory that builds an AboutMeEditViewModel from the given EditProfileRepository; each
 * call returns a new instance.
 */
package aboutme2;

import com.renvofen.m4marry.data.repository.EditProfileRepository;
import com.renvofen.m4marry.ui.main.editprofile.aboutme.AboutMeEditViewModel;
import javax.inject.Provider;

public final class AboutMeViewModelFactory {
  public static AboutMeEditViewModel newInstance(EditProfileRepository repo) {
    return new AboutMeEditViewModel(repo);
  }
}
