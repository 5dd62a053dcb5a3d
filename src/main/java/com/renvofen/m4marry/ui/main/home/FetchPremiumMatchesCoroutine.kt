/*
 * Applies one premium-matches result to the home screen: the matches go to onlineLiveData, and the
 * section's state is kept under "STATE_PREMIUM_MATCH".
 */
package com.renvofen.m4marry.ui.main.home

import app.home.domain.HomeSectionState
import app.home.domain.MapExtensions.removeFromQueue
import app.home.domain.MapExtensions.replaceOrPut
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.listing.MatchesResponse

internal fun HomeViewModel.fetchPremiumMatches(result: DataState<MatchesResponse>) {
    pendingFailureMap.removeFromQueue("STATE_PREMIUM_MATCH")
    // Loading ends only when no section is still pending, so a late-answering section keeps it
    // true.
    if (pendingFailureMap.isEmpty()) loadingStateFlow.value = false

    when (result) {
        is DataState.Success -> {
            result.data?.matches?.let { matches ->
                onlineLiveData.postValue(matches)
            }
            // A missing list is treated as size 0, so the section is filtered rather than marked
            // Loading.
            if ((result.data.matches?.size ?: 0) > 0) {
                apiStateMap.replaceOrPut("STATE_PREMIUM_MATCH" to HomeSectionState.Loading
                )
            } else {
                applyFilterText("STATE_PREMIUM_MATCH")
            }
        }
        is DataState.Error -> {
            // On error, an empty list is posted so earlier matches no longer show.
            onlineLiveData.postValue(ArrayList())
            onApiError(result)
            applyFilterText("STATE_PREMIUM_MATCH")
        }
    }
}
