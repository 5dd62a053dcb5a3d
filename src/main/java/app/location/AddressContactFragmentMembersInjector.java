/*
 * Assigns EnableLocationFragment.stringHelper directly, so that field must be visible from this
 * package.
 */
package app.location;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class AddressContactFragmentMembersInjector {
  public static void injectStringHelper(EnableLocationFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
