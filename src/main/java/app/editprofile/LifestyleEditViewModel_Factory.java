/*
 * Builds a LifestyleEditViewModel by passing an EditProfileRepository to its constructor. Its
 * internetUtils and stringHelper fields are set separately.
 */
package app.editprofile;

import com.renvofen.m4marry.data.repository.EditProfileRepository;
import com.renvofen.m4marry.ui.main.editprofile.lifestyle.LifestyleEditViewModel;

public final class LifestyleEditViewModel_Factory {
    public static LifestyleEditViewModel newInstance(EditProfileRepository editProfileRepository) {
        return new LifestyleEditViewModel(editProfileRepository);
    }
}
