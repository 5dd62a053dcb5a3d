/*
 * Sets the stringHelper field of a BlockedProfilesFragment. injectMembers takes one value from the
 * stored provider per call and passes it to the static injectStringHelper, which writes the field
 * directly and stores null as given.
 */
package app.blocked.di;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class BlockedListFragmentMembersInjector implements MembersInjector<BlockedProfilesFragment> {
  private final Provider<StringHelper> stringHelperProvider;

  public BlockedListFragmentMembersInjector(Provider<StringHelper> stringHelperProvider) {
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(BlockedProfilesFragment instance) {
    injectStringHelper(instance, stringHelperProvider.get());
  }

  public static void injectStringHelper(BlockedProfilesFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
