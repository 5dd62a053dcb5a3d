package com.renvofen.m4marry.ui.main.inbox.detailpage

import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsUiModel

/** Fetches Right Match detail. */
suspend fun InboxDetailViewModel.rightMatchDetailFetch(
    details: InboxDetailsUiModel,
    map: HashMap<String, String>
) = inboxRepository.getRightMatch(details.profileId, map)
