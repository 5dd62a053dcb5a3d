/*
 * Loads sent-interest details for the given thread through inboxRepository, always passing the
 * query type "sent".
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsUiModel
import com.renvofen.m4marry.data.models.inbox.details.SentInterestDetailsDto

suspend fun InboxDetailViewModel.fetchSentInterestResponse(details: InboxDetailsUiModel): DataState<SentInterestDetailsDto> {
    // The thread id comes from the argument, not from the view model's own inboxDetails.
    return inboxRepository.getSentInterest(details.threadId, hashMapOf("type" to "sent"))
}
