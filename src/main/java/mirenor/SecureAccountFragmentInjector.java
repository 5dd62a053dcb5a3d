package mirenor;

import com.renvofen.m4marry.util.StringHelper;

public final class SecureAccountFragmentInjector implements cd.a_2<SecureAccountFragment> {
  /**
   * Sets the field on an existing fragment; a null value is stored as given.
   */
  public static void injectStringHelper(SecureAccountFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
