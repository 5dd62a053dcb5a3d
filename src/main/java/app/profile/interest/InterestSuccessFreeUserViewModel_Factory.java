/*
 * Creates an InterestSuccessFreeUserViewModel from a ProfileRepository passed to its constructor.
 * Its stringHelper field is assigned separately.
 */
package app.profile.interest;

import com.renvofen.m4marry.data.repository.ProfileRepository;
import com.renvofen.m4marry.ui.main.profiledetail.interest.InterestSuccessFreeUserViewModel;

public final class InterestSuccessFreeUserViewModel_Factory {
    public static InterestSuccessFreeUserViewModel newInstance(ProfileRepository profileRepository) {
        return new InterestSuccessFreeUserViewModel(profileRepository);
    }
}
