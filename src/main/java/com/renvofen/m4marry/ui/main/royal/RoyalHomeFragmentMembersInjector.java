package com.renvofen.m4marry.ui.main.royal;

import com.renvofen.m4marry.util.StringHelper;

public final class RoyalHomeFragmentMembersInjector implements cd.a_2<RoyalDashboardFragment> {
  /**
   * Assigns the field directly, so that field must not be private or final.
   */
  public static void injectHelper(RoyalDashboardFragment instance, StringHelper helper) {
    instance.helper = helper;
  }
}
