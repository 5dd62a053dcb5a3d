/*
 * Sets the stringHelper field of a MessageDetailFragment directly, so that field must stay
 * accessible from this package.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage;

import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class InboxDetailFragmentMembersInjector {
  public static void injectStringHelper(MessageDetailFragment instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
