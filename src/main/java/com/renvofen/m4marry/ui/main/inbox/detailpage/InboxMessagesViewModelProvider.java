/*
 * Static factory for InboxMessagesViewModel that forwards the inbox, account settings and
 * my-account repositories plus a DependencyProvider, in that order, to its constructor. The
 * arguments are positional, so constructor changes must be mirrored here.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage;

import com.renvofen.m4marry.data.repository.AccountSettingsRepository;
import com.renvofen.m4marry.data.repository.InboxRepository;
import com.renvofen.m4marry.data.repository.MyAccountRepository;

import app.coroutines.DependencyProvider;
import dagger.internal.Factory;

public final class InboxMessagesViewModelProvider {
  public static InboxMessagesViewModel createInboxMessagesViewModel(
      InboxRepository inboxRepository, AccountSettingsRepository accountSettingsRepository,
      MyAccountRepository myAccountRepository, DependencyProvider dependencyProvider) {
    return new InboxMessagesViewModel(inboxRepository, accountSettingsRepository, myAccountRepository, dependencyProvider);
  }
}
