/*
 * Handles the who-visited-me result for the STATE_VISITED_ME section. It reads profiles rather
 * than matches from MatchesResponse and publishes them to mutualLiveData. The bookkeeping is the
 * same as in the other Fetch handlers, and each branch also prints a trace line to standard
 * output.
 */
package com.renvofen.m4marry.ui.main.home

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.listing.MatchesResponse
import app.home.domain.HomeSectionState
import app.home.domain.MapExtensions.removeFromQueue
import app.home.domain.MapExtensions.replaceOrPut

class FetchVisitedMeResult(
    private val model: HomeViewModel
) {

    fun handle(state: DataState<MatchesResponse>) {
        model.pendingFailureMap.removeFromQueue("STATE_VISITED_ME")
        if (model.pendingFailureMap.isEmpty()) model.loadingStateFlow.value = false

        when (state) {
            is DataState.Success -> {
                println("Entry>>>>>>>>>>fetchLoadWhoVisitedMe>>>>>>>Success $state")
                state.data.profiles?.let {
                    model.mutualLiveData.value = it
                    println("fetchLoadWhoVisitedMe>>>>LiveData Set $it")
                }

                // One or more profiles marks the section Loading. Null or empty profiles go to
                // applyFilterText, as an error does.
                val size = state.data.profiles?.size ?: 0
                if(size > 0)
                    model.apiStateMap.replaceOrPut("STATE_VISITED_ME" to HomeSectionState.Loading)
                else
                    model.applyFilterText("STATE_VISITED_ME")
            }

            is DataState.Error -> {
                model.mutualLiveData.value = arrayListOf()
                println("Entry>>>>>>>>>>fetchLoadWhoVisitedMe>>>>>>>Error")
                model.onApiError(state)
                model.applyFilterText("STATE_VISITED_ME")
            }

            else -> {
                // Other states only print. They leave the LiveData and the section state
                // unchanged, even though the pending entry was already removed above.
                println("Entry>>>>>>>>>>fetchLoadWhoVisitedMe>>>>>>>Nothing")
            }
        }
    }
}
