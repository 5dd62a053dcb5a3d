package contactview;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class EducationEditDetailFragmentMembersInjector {
  /**
   * This assigns the field directly, so stringHelper must not be private to
   * ContactViewFragment3.
   */
  public static void injectStringHelper(ContactViewFragment3 instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
