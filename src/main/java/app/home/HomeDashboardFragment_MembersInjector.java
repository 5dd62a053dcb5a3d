package app.home;

import com.renvofen.m4marry.util.StringHelper;

public final class HomeDashboardFragment_MembersInjector {
  /**
   * Writes the field directly, so CompleteProfileFragment.stringHelper must not be private.
   */
  public static void injectStringHelper(CompleteProfileFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
