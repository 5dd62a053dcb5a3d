/*
 * Assigns the given StringHelper to InboxRequestsFragment's _stringHelper field, replacing any
 * earlier value.
 */
package app.inbox.di;

import com.renvofen.m4marry.util.StringHelper;

public final class InboxRequestsFragmentMembersInjector {
  public static void injectHelper(InboxRequestsFragment instance, StringHelper helper) {
    instance._stringHelper = helper;
  }
}
