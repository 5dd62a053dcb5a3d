/*
 * Injects a StringHelper into SisterEditFragment's stringHelper field: injectMembers takes a value
 * from the provider and passes it to the static injectHelper.
 */
package app.bratanix;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class FragmentHelperMembersInjector implements MembersInjector<SisterEditFragment> {
  private final Provider<StringHelper> helperProvider;

  public FragmentHelperMembersInjector(Provider<StringHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(SisterEditFragment instance) {
    // The provider is asked again on every call, so each injection assigns whatever it returns at
    // that moment.
    injectHelper(instance, helperProvider.get());
  }

  public static void injectHelper(SisterEditFragment instance, StringHelper helper) {
    instance.stringHelper = helper;
  }
}
