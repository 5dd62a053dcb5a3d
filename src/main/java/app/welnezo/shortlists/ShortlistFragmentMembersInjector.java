package app.welnezo.shortlists;

import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class ShortlistFragmentMembersInjector implements MembersInjector<ShortlistedFragment2> {
  /**
   * A plain field store with no null check; the field must be package-visible.
   */
  public static void injectStringHelper(ShortlistedFragment2 instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
