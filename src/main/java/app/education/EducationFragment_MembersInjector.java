package app.education;

import com.renvofen.m4marry.util.StringHelper;

public final class EducationFragment_MembersInjector {
  /**
   * Writes the field directly, so EducationFragment._stringHelper must not be private.
   */
  public static void injectStringHelper(EducationFragment instance, StringHelper stringHelper) {
    instance._stringHelper = stringHelper;
  }
}
