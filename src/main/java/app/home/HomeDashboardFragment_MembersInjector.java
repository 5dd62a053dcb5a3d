package app.home;

import com.renvofen.m4marry.util.StringHelper;

public final class HomeDashboardFragment_MembersInjector {
  /**
   * Writes the field directly, so HomeFragment.stringHelper must not be private.
   */
  public static void injectStringHelper(HomeFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
