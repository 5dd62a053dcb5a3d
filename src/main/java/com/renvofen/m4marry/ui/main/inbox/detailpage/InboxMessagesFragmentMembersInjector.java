/*
 * Sets the stringHelper field of an InboxDetailFragment directly; that field must stay accessible
 * from this package.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage;

import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class InboxMessagesFragmentMembersInjector {
  public static void injectStringHelper(InboxDetailFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
