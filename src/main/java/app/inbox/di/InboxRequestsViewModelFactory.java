/*
 * Constructs a new InboxRequestsViewModel around the given InboxRepository on every call, without
 * caching.
 */
package app.inbox.di;

import com.renvofen.m4marry.data.repository.InboxRepository;
import com.renvofen.m4marry.ui.main.inbox.requests.InboxRequestsViewModel;

public final class InboxRequestsViewModelFactory {
  public static InboxRequestsViewModel newInstance(InboxRepository inboxRepository) {
    return new InboxRequestsViewModel(inboxRepository);
  }
}
