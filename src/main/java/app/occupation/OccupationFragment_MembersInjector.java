package app.occupation;

import com.renvofen.m4marry.util.StringHelper;

public final class OccupationFragment_MembersInjector {
  /**
   * Writes the field directly, so OccupationFragment._stringHelper must not be private.
   */
  public static void injectStringHelper(OccupationFragment instance, StringHelper stringHelper) {
    instance._stringHelper = stringHelper;
  }
}
