/*
 * Assigns the given StringHelper to InboxRequestsStructureFragment's stringHelper field,
 * overwriting whatever it held before.
 */
package app.inbox.di;

import com.renvofen.m4marry.util.StringHelper;

public final class InboxRequestsStructureFragmentMembersInjector {
  public static void injectHelper(InboxRequestsStructureFragment instance, StringHelper helper) {
    instance.stringHelper = helper;
  }
}
