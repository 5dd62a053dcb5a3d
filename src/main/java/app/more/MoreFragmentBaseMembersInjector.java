package app.more;

import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class MoreFragmentBaseMembersInjector implements MembersInjector<SubscriptionFragment> {
  /**
   * Stores the argument as given, null included; the field must be package-visible.
   */
  public static void injectStringHelper(SubscriptionFragment instance, StringHelper stringHelper) {
    instance._stringHelper = stringHelper;
  }
}
