/*
 * Sends the given action and source for the thread held in the view model's inboxDetails.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse

suspend fun InboxDetailViewModel.sendPasswordOrCancelResponse(action: String, source: String): DataState<PostResponse> {
    // The thread id is read from possibly null inboxDetails and goes through validString before
    // the call.
    return inboxRepository.sendPassword(this.validString(inboxDetails?.threadId),
           hashMapOf("action" to action, "source" to source))
}
