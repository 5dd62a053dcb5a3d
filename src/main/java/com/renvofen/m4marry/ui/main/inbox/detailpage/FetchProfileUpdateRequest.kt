/*
 * Loads profile update request details for one inbox item, checking connectivity first and showing
 * progress before the request. A success result goes to callProfileUpdates with the item, and an
 * error goes to handleErrorAndStop.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsUiModel

/**
 * Fetches profile update request details for the given inbox item.
 */
suspend fun InboxDetailViewModel.fetchProfileUpdateRequest(details: InboxDetailsUiModel) {
    // Only the exact value "SENT" selects the sent section; any other value selects the received
    // one.
    val section = if (details.sendOrReceive == "SENT")
        "premEmptyRequestSent"
    else
        "premEmptyRequestReceived"
    // Returns before progress is turned on, so the offline path has no progress state to clear.
    if (!internetUtils.checkForInternet()) {
        setErrorMessage(stringHelper.getString(R.string.no_internet_connection))
        return
    }
    setProgressState(true)
    val result = safeApiCall {
        inboxRepository.profileUpdateRequestDetails(
            hashMapOf("profileId" to details.profileId, "section" to section)
        )
    }
    // Any other result state is ignored here.
    when (result) {
        is DataState.Success -> callProfileUpdates(result.data, details)
        is DataState.Error -> handleErrorAndStop(result)
        else -> {}
    }
}
