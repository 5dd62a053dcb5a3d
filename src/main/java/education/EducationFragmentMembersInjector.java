package education;

import cd.a_2;

import com.renvofen.m4marry.util.StringHelper;

public final class EducationFragmentMembersInjector implements a_2<EducationEditFragment> {
  /**
   * This assigns the field directly, so stringHelper must not be private to EducationEditFragment.
   */
  public static void injectStringHelper(EducationEditFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
