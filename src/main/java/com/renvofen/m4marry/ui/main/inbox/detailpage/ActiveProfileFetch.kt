package com.renvofen.m4marry.ui.main.inbox.detailpage

/**
 * Fetches the user's own profile.
 */
suspend fun InboxDetailViewModel.activeProfileFetch() = myAccountRepository.loadMyProfile()
