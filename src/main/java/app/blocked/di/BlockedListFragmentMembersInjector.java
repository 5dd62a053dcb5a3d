package app.blocked.di;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

/**
 * Assigns the field directly, so BlockedProfilesFragment.stringHelper must stay accessible from
 * this package.
 */
public final class BlockedListFragmentMembersInjector implements MembersInjector<BlockedProfilesFragment> {
  public static void injectStringHelper(BlockedProfilesFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
