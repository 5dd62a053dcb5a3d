/*
 * Injection entry point that fills the injectable members of an
 * InboxCommunicationStructureFragment.
 */
package app.inbox.communications;

public interface HiltInboxCommunicationFragmentComponent {

    void inject(InboxCommunicationStructureFragment inboxCommunicationStructureFragment);
}
