package com.renvofen.m4marry.ui.main.inbox.detailpage

import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsUiModel

/** Fetches received interest details. */
suspend fun InboxDetailViewModel.receivedInterestFetch(details: InboxDetailsUiModel) =
    inboxRepository.getReceivedInterest(details.threadId)
