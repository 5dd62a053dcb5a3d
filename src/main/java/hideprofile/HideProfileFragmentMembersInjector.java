package hideprofile;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class HideProfileFragmentMembersInjector implements MembersInjector<HideProfileFragment> {

    /**
     * This writes the field directly, so stringHelper must stay visible within this package.
     */
    public static void injectHelper(HideProfileFragment instance, StringHelper helper) {
        instance.stringHelper = helper;
    }
}
