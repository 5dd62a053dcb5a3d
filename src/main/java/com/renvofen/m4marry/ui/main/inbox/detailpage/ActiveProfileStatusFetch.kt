package com.renvofen.m4marry.ui.main.inbox.detailpage

/**
 * Calls the profile status endpoint with the "active" status.
 */
suspend fun InboxDetailViewModel.activeProfileStatusFetch() =
    accountSettingsRepository.profileStatus("active", "")
