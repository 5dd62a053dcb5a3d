package mirenor;

import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class SecureAccountFragmentInjector implements MembersInjector<SecureAccountFragment> {
  /**
   * Sets the field on an existing fragment; a null value is stored as given.
   */
  public static void injectStringHelper(SecureAccountFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
