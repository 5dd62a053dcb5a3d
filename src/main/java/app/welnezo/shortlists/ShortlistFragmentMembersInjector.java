/*
 * Dagger members injector typed for ShortlistedFragment2: injectMembers gets a StringHelper from
 * the provider and assigns it to the fragment's stringHelper field.
 */
package app.welnezo.shortlists;

import javax.inject.Provider;

import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class ShortlistFragmentMembersInjector implements MembersInjector<ShortlistedFragment2> {
  private final Provider<StringHelper> stringHelperProvider;

  public ShortlistFragmentMembersInjector(Provider<StringHelper> stringHelperProvider) {
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(ShortlistedFragment2 instance) {
    injectStringHelper(instance, stringHelperProvider.get());
  }

  /**
   * Public and static, so the field can also be set directly with an existing StringHelper.
   */
  public static void injectStringHelper(ShortlistedFragment2 instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
