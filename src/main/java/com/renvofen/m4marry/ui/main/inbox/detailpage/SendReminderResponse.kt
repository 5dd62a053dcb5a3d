/*
 * Sends an interest reminder for the view model's current thread, with the action always
 * "reminder".
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse

suspend fun InboxDetailViewModel.sendReminderResponse(): DataState<PostResponse> {
    // Takes no arguments, so the thread id depends on inboxDetails state already held by the view
    // model.
    return inboxRepository.sendInterestReminder(
        this.validString(inboxDetails?.threadId),
        hashMapOf("action" to "reminder")
    )
}
