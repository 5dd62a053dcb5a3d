package com.renvofen.m4marry.ui.main.inbox.detailpage

import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsUiModel

/** Fetches request details. */
suspend fun InboxDetailViewModel.requestsDetailFetch(details: InboxDetailsUiModel) =
    inboxRepository.requestDetails(hashMapOf("requestId" to details.threadId))
