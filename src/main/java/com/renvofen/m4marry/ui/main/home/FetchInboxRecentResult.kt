/*
 * Handles the recent-inbox result for the STATE_RECENT_COMMUNICATION section of the home screen.
 * Each call first updates the shared pending and loading bookkeeping. It then publishes the inbox
 * list to inboxLiveData. Finally it either marks the section Loading in apiStateMap or passes the
 * key to applyFilterText.
 */
package com.renvofen.m4marry.ui.main.home

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.home.InboxRecentResponse
import app.home.domain.HomeSectionState
import app.home.domain.MapExtensions.removeFromQueue
import app.home.domain.MapExtensions.replaceOrPut

class FetchInboxRecentResult(
    private val model: HomeViewModel
) {

    fun handle(state: DataState<InboxRecentResponse>) {
        model.pendingFailureMap.removeFromQueue("STATE_RECENT_COMMUNICATION")
        // The loading flag is cleared only when no other section is still pending.
        if (model.pendingFailureMap.isEmpty()) model.loadingStateFlow.value = false

        when (state) {
            is DataState.Success -> {
                val inbox = state.data.inbox
                if(inbox!=null){
                    model.inboxLiveData.value = inbox.toList()
                }
                else{
                    model.inboxLiveData.value = arrayListOf()
                }

                // A null inbox counts as zero, so a missing or empty inbox goes to applyFilterText
                // instead.
                val size = state.data.inbox?.size ?: 0
                if(size > 0)
                    model.apiStateMap.replaceOrPut("STATE_RECENT_COMMUNICATION" to HomeSectionState.Loading)
                else
                    model.applyFilterText("STATE_RECENT_COMMUNICATION")
            }

            is DataState.Error -> {
                model.inboxLiveData.value = arrayListOf()
                model.onApiError(state)
                model.applyFilterText("STATE_RECENT_COMMUNICATION")
            }

            else -> {}
        }
    }
}
