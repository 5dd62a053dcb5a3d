package app.more;

import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class MoreFragmentMembersInjector implements MembersInjector<MoreFragment> {
  /**
   * A plain field store with no null check; the field must be package-visible.
   */
  public static void injectStringHelper(MoreFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
