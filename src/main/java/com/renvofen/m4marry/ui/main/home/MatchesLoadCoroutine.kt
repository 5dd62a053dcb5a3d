/*
 * Applies a matches response to the home view model for the STATE_YOUR_MATCH section. It first
 * removes that section from the pending-failure queue and drops the loading flag once the queue is
 * empty. It then publishes either the match list or an empty list. Finally it either marks the
 * section as loading in apiStateMap or applies the filter text.
 */
package com.renvofen.m4marry.ui.main.home

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.listing.MatchesResponse
import app.home.domain.HomeSectionState
import app.home.domain.MapExtensions.removeFromQueue
import app.home.domain.MapExtensions.replaceOrPut

internal suspend fun matchesLoadCoroutine(
    model: HomeViewModel,
    state: DataState<MatchesResponse>
) {
    model.pendingFailureMap.removeFromQueue("STATE_YOUR_MATCH")
    // Loading stays on while any other section is still queued, so it turns off only after the
    // last section reports.
    if (model.pendingFailureMap.isEmpty()) {
        model.loadingStateFlow.value = false
    }
    when (state) {
        is DataState.Success -> {
            if (state.data.total != null)
                model.dummyText = state.data.total.toInt().toString()
            if (state.data != null && state.data.matches != null) {
                model.pagerMatchesLiveData.postValue(state.data.matches)
            }

            // A null matches list counts as size 0, so a null or empty list goes to
            // applyFilterText instead of marking the section loading.
            if (state.data.matches?.size ?: 0 > 0) {
                model.apiStateMap.replaceOrPut("STATE_YOUR_MATCH" to HomeSectionState.Loading
                )
            } else {
                model.applyFilterText("STATE_YOUR_MATCH")
            }
        }

        is DataState.Error -> {
            // On error the pager is cleared with an empty list, so no earlier matches stay
            // visible.
            model.pagerMatchesLiveData.postValue(arrayListOf())
            model.onApiError(state)
            model.applyFilterText("STATE_YOUR_MATCH")
        }

        else -> {}
    }
}
