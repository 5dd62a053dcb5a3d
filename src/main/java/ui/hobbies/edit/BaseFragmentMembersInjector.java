package ui.hobbies.edit;

import com.renvofen.m4marry.util.StringHelper;

public final class BaseFragmentMembersInjector implements cd.a_2<HobbiesAndInterestEditFragment> {
  /**
   * Assigns the field directly, so stringHelper must be visible here.
   */
  public static void injectStringHelper(HobbiesAndInterestEditFragment instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
