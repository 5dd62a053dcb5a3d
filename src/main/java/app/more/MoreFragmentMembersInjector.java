package app.more;

import com.renvofen.m4marry.util.StringHelper;

import cd.a_2;

public final class MoreFragmentMembersInjector implements a_2<MoreFragment> {
  /**
   * A plain field store with no null check; the field must be package-visible.
   */
  public static void injectStringHelper(MoreFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
