package contactview;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class EducationEditDetailFragmentMembersInjector implements MembersInjector<EducationEditDetailFragment> {
  /**
   * This assigns the field directly, so stringHelper must not be private to
   * EducationEditDetailFragment.
   */
  public static void injectStringHelper(EducationEditDetailFragment instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
