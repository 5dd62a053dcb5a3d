/*
 * Fills SupportFragment's _stringHelper field; injectMembers fetches a StringHelper from the
 * provider on every call and passes it to injectStringHelper.
 */
package app.support2;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class SupportViewModelMembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<StringHelper> stringHelperProvider;

  public SupportViewModelMembersInjector(Provider<StringHelper> stringHelperProvider) {
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    injectStringHelper(instance, stringHelperProvider.get());
  }

  public static void injectStringHelper(SupportFragment instance, StringHelper stringHelper) {
    // Plain assignment, so each injection overwrites any helper set before.
    instance._stringHelper = stringHelper;
  }
}
