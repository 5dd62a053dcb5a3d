package com.renvofen.m4marry.ui.main.royal;

import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class RoyalCommunicationFragmentMembersInjector implements MembersInjector<RoyalMoreFragment> {
  /**
   * Writes the field directly, so it must stay non-private and non-final.
   */
  public static void injectHelper(RoyalMoreFragment instance, StringHelper helper) {
    instance._stringHelper = helper;
  }
}
