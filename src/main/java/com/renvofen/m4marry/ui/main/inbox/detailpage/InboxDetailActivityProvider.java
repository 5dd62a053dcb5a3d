/*
 * Static factory that builds an InboxDetailActivityViewModel by passing the given InboxRepository
 * straight to its constructor.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage;

import com.renvofen.m4marry.data.repository.InboxRepository;

import dagger.internal.Factory;

public final class InboxDetailActivityProvider {
  public static InboxDetailActivityViewModel createInboxDetailActivityViewModel(
      InboxRepository repository) {
    return new InboxDetailActivityViewModel(repository);
  }
}
