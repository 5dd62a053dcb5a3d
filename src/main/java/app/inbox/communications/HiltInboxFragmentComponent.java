/*
 * Injection entry point that fills the injectable members of an InboxCommunicationFragment.
 */
package app.inbox.communications;

public interface HiltInboxFragmentComponent {

    void inject(InboxCommunicationFragment hiltInboxFragment);
}
