package ui.hobbies.edit;

import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class BaseFragmentMembersInjector implements MembersInjector<HobbiesAndInterestEditFragment> {
  /**
   * Assigns the field directly, so stringHelper must be visible here.
   */
  public static void injectStringHelper(HobbiesAndInterestEditFragment instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
