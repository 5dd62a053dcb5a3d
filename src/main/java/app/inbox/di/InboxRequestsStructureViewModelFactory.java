/*
 * Constructs an InboxRequestsStructureViewModel around the supplied InboxRepository; nothing is
 * cached, so every call returns a distinct object.
 */
package app.inbox.di;

import com.renvofen.m4marry.data.repository.InboxRepository;
import com.renvofen.m4marry.ui.main.inbox.requests.InboxRequestsStructureViewModel;

public final class InboxRequestsStructureViewModelFactory {
  public static InboxRequestsStructureViewModel newInstance(InboxRepository inboxRepository) {
    return new InboxRequestsStructureViewModel(inboxRepository);
  }
}
