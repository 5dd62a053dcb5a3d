/*
 * Dagger members injector that fills the _stringHelper field of a SubscriptionFragment with a
 * StringHelper pulled from the provider on each injectMembers call.
 */
package app.more;

import javax.inject.Provider;

import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class MoreFragmentBaseMembersInjector implements MembersInjector<SubscriptionFragment> {
  private final Provider<StringHelper> stringHelperProvider;

  public MoreFragmentBaseMembersInjector(Provider<StringHelper> stringHelperProvider) {
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(SubscriptionFragment instance) {
    injectStringHelper(instance, stringHelperProvider.get());
  }

  /**
   * Static and separate from injectMembers, so a caller that already holds a StringHelper can set
   * the field without the provider.
   */
  public static void injectStringHelper(SubscriptionFragment instance, StringHelper stringHelper) {
    instance._stringHelper = stringHelper;
  }
}
