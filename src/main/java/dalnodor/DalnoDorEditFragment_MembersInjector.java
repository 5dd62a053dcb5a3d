package dalnodor;

import com.renvofen.m4marry.util.StringHelper;

public final class DalnoDorEditFragment_MembersInjector {
  /**
   * Writes the field directly, so DalnoDorEditFragment.stringHelper must not be private.
   */
  public static void injectStringHelper(DalnoDorEditFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
