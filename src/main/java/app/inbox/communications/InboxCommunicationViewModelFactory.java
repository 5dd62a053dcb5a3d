/*
 * Returns a new InboxCommunicationViewModel built from the given InboxRepository on each call,
 * keeping no state and caching nothing.
 */
package app.inbox.communications;

import com.renvofen.m4marry.data.repository.InboxRepository;
import com.renvofen.m4marry.ui.main.inbox.communications.InboxCommunicationViewModel;

import dagger.internal.Factory;

public final class InboxCommunicationViewModelFactory {

    public static InboxCommunicationViewModel create(InboxRepository inboxRepository) {

        return new InboxCommunicationViewModel(
                inboxRepository);
    }
}
