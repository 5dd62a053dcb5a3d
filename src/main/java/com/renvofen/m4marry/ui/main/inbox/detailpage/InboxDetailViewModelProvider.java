/*
 * Static factory for InboxDetailViewModel that passes the inbox, profile, account settings and
 * my-account repositories to its constructor in that order. The call is positional, so any change
 * to the constructor's parameter order or types needs the same change here.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage;

import com.renvofen.m4marry.data.repository.AccountSettingsRepository;
import com.renvofen.m4marry.data.repository.InboxRepository;
import com.renvofen.m4marry.data.repository.MyAccountRepository;
import com.renvofen.m4marry.data.repository.ProfileRepository;

import dagger.internal.Factory;

public final class InboxDetailViewModelProvider {
  public static InboxDetailViewModel createInboxDetailViewModel(InboxRepository inboxRepository,
      ProfileRepository profileRepository, AccountSettingsRepository accountSettingsRepository,
      MyAccountRepository myAccountRepository) {
    return new InboxDetailViewModel(inboxRepository, profileRepository, accountSettingsRepository, myAccountRepository);
  }
}
