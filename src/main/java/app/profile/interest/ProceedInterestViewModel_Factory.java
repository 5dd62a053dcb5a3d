/*
 * Builds a ProceedInterestViewModel by handing a ProfileRepository to its constructor. Its
 * internetUtils and stringHelper fields are set separately.
 */
package app.profile.interest;

import com.renvofen.m4marry.data.repository.ProfileRepository;
import com.renvofen.m4marry.ui.main.profiledetail.interest.ProceedInterestViewModel;

public final class ProceedInterestViewModel_Factory {
    public static ProceedInterestViewModel newInstance(ProfileRepository profileRepository) {
        return new ProceedInterestViewModel(profileRepository);
    }
}
