/*
 * Calls inboxRepository.smsRead with the given inbox id and returns its InboxRequestsDto result as
 * a DataState.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.inbox.requests.InboxRequestsDto

suspend fun InboxDetailViewModel.smsReadResponse(inboxId: String): DataState<InboxRequestsDto> {
   return inboxRepository.smsRead(inboxId)
}
