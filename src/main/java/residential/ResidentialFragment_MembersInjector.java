package residential;

import com.renvofen.m4marry.util.StringHelper;

public final class ResidentialFragment_MembersInjector {
  /**
   * Writes the field directly, so ResidentialFragment._stringHelper must not be private.
   */
  public static void injectStringHelper(ResidentialFragment instance, StringHelper stringHelper) {
    instance._stringHelper = stringHelper;
  }
}
