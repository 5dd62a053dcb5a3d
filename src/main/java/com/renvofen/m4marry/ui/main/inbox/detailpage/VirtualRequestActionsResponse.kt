/*
 * Packs the action and request id into a two-key map, sends it to
 * inboxRepository.quaraNixRequestUpdate and returns the PostResponse state.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse

suspend fun InboxDetailViewModel.virtualRequestActionsResponse(action: String, requestId: String): DataState<PostResponse> {
    return inboxRepository.quaraNixRequestUpdate(
        hashMapOf("action" to action, "requestId" to requestId)
    )
}
