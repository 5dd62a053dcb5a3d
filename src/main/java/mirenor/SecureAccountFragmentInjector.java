/*
 * Fills SecureAccountFragment's StringHelper field. injectMembers asks the provider at injection
 * time and assigns the result through the static helper, which callers already holding a
 * StringHelper can use directly.
 */
package mirenor;

import javax.inject.Provider;

import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class SecureAccountFragmentInjector implements MembersInjector<SecureAccountFragment> {
  private final Provider<StringHelper> stringHelperProvider;

  public SecureAccountFragmentInjector(Provider<StringHelper> stringHelperProvider) {
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(SecureAccountFragment instance) {
    injectStringHelper(instance, stringHelperProvider.get());
  }

  public static void injectStringHelper(SecureAccountFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
