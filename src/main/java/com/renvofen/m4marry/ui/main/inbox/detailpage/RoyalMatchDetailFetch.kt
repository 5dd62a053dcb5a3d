package com.renvofen.m4marry.ui.main.inbox.detailpage

import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsUiModel

/** Fetches Royal Match detail. */
suspend fun InboxDetailViewModel.royalMatchDetailFetch(details: InboxDetailsUiModel) =
    inboxRepository.getRoyalMatch(details.threadId)
