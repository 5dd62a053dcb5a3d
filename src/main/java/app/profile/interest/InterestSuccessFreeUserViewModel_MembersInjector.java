/*
 * Sets the stringHelper field on an InterestSuccessFreeUserViewModel that already exists. The
 * value is assigned as given, with no null check, and replaces any previous one.
 */
package app.profile.interest;

import com.renvofen.m4marry.ui.main.profiledetail.interest.InterestSuccessFreeUserViewModel;
import com.renvofen.m4marry.util.StringHelper;

public final class InterestSuccessFreeUserViewModel_MembersInjector {
    public static void injectStringHelper(InterestSuccessFreeUserViewModel instance,
                                          StringHelper stringHelper) {
        instance.stringHelper = stringHelper;
    }
}
