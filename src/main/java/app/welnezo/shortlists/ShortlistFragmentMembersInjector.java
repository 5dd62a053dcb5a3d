package app.welnezo.shortlists;

import com.renvofen.m4marry.util.StringHelper;

import cd.a_2;

public final class ShortlistFragmentMembersInjector implements a_2<ShortlistedFragment2> {
  /**
   * A plain field store with no null check; the field must be package-visible.
   */
  public static void injectStringHelper(ShortlistedFragment2 instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
