package jallavan;

import com.renvofen.m4marry.util.StringHelper;

public final class JallaVanFragment_MembersInjector {
  /**
   * Writes the field directly, so JallaVanFragment.stringHelper must not be private.
   */
  public static void injectStringHelper(JallaVanFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
