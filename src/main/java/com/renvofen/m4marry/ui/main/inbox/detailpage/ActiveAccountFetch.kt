package com.renvofen.m4marry.ui.main.inbox.detailpage

/**
 * Fetches the user's account info.
 */
suspend fun InboxDetailViewModel.activeAccountFetch() =
    myAccountRepository.loadMyAccount()
