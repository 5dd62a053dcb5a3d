/*
 * Handles one result of the new-matches request: it publishes the list to recentLiveData and
 * records the section's state under "STATE_NEW_MATCH".
 */
package com.renvofen.m4marry.ui.main.home

import app.home.domain.HomeSectionState
import app.home.domain.MapExtensions.removeFromQueue
import app.home.domain.MapExtensions.replaceOrPut
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.listing.MatchesResponse

internal fun HomeViewModel.fetchNewMatches(result: DataState<MatchesResponse>) {
    pendingFailureMap.removeFromQueue("STATE_NEW_MATCH")
    // The loading flag clears only once every pending section has answered, whatever each outcome
    // was.
    if (pendingFailureMap.isEmpty()) loadingStateFlow.value = false

    when (result) {
        is DataState.Success -> {
            result.data?.matches?.let { matches ->
                recentLiveData.postValue(matches)
            }

            // A null list counts as size 0, so it takes the same applyFilterText path as an empty
            // one.
            if ((result.data.matches?.size ?: 0) > 0) {
                apiStateMap.replaceOrPut("STATE_NEW_MATCH" to HomeSectionState.Loading
                )
            } else {
                applyFilterText("STATE_NEW_MATCH")
            }
        }
        is DataState.Error -> {
            // The empty list replaces any matches posted earlier.
            recentLiveData.postValue(ArrayList())
            onApiError(result)
            applyFilterText("STATE_NEW_MATCH")
        }
    }
}
