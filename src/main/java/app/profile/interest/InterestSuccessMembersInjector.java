/*
 * Assigns the stringHelper field of an InterestSuccessFragment directly, replacing any earlier
 * value and without a null check.
 */
package app.profile.interest;

import com.renvofen.m4marry.util.StringHelper;

public final class InterestSuccessMembersInjector {
    public static void injectStringHelper(InterestSuccessFragment instance,
                                          StringHelper stringHelper) {
        instance.stringHelper = stringHelper;
    }
}
