/*
 * Builds a new InboxActivityViewModel from the given InboxRepository on every call, with no state
 * and no caching between calls.
 */
package app.inbox.communications;

import com.renvofen.m4marry.data.repository.InboxRepository;
import com.renvofen.m4marry.ui.main.inbox.communications.InboxActivityViewModel;

import dagger.internal.Factory;

public final class InboxActivityViewModelFactory {

    public static InboxActivityViewModel create(InboxRepository inboxRepository) {
        return new InboxActivityViewModel(
                inboxRepository);
    }
}
