/*
 * Static setter that writes the given StringHelper into an InboxCommunicationFragment's
 * stringHelper field, overwriting any earlier value.
 */
package app.inbox.communications;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class HiltInboxFragmentMembersInjector {

    public static void injectHelper(InboxCommunicationFragment instance, StringHelper helper) {
        instance.stringHelper = helper;
    }
}
