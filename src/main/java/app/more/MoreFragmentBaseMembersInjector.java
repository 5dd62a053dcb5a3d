package app.more;

import com.renvofen.m4marry.util.StringHelper;

import cd.a_2;

public final class MoreFragmentBaseMembersInjector implements a_2<SubscriptionFragment> {
  /**
   * Stores the argument as given, null included; the field must be package-visible.
   */
  public static void injectStringHelper(SubscriptionFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
