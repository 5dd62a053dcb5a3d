package com.renvofen.m4marry.ui.main.royal;

import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class RoyalHomeFragmentMembersInjector implements MembersInjector<RoyalDashboardFragment> {
  /**
   * Assigns the field directly, so that field must not be private or final.
   */
  public static void injectHelper(RoyalDashboardFragment instance, StringHelper helper) {
    instance._stringHelper = helper;
  }
}
