/*
 * Static setter that stores the given StringHelper in an InboxCommunicationStructureFragment's
 * stringHelper field, replacing any earlier value.
 */
package app.inbox.communications;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class HiltInboxCommunicationFragmentMembersInjector {

    public static void injectHelper(InboxCommunicationStructureFragment instance, StringHelper helper) {
        instance.stringHelper = helper;
    }
}
