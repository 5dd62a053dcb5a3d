package com.renvofen.m4marry.ui.main.inbox.detailpage;

import com.renvofen.m4marry.data.repository.InboxRepository;

import factory.ProviderFactory;

public final class InboxDetailActivityProvider implements ProviderFactory {
  /**
   * Builds a new view model on every call from the single repository.
   */
  public static InboxDetailActivityViewModel createInboxDetailActivityViewModel(
      InboxRepository repository) {
    return new InboxDetailActivityViewModel(repository);
  }
}
