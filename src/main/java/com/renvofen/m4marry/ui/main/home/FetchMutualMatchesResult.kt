/*
 * Handles the mutual-match result for the STATE_MUTUAL_MATCH section and publishes the matches to
 * wishlistLiveData. It uses the same pending and loading bookkeeping as the other Fetch handlers.
 * The number of matches decides whether the section is marked Loading in apiStateMap or passed to
 * applyFilterText.
 */
package com.renvofen.m4marry.ui.main.home

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.listing.MatchesResponse
import app.home.domain.HomeSectionState
import app.home.domain.MapExtensions.removeFromQueue
import app.home.domain.MapExtensions.replaceOrPut

class FetchMutualMatchesResult (
    private val model: HomeViewModel
) {

    fun handle(state: DataState<MatchesResponse>) {
        model.pendingFailureMap.removeFromQueue("STATE_MUTUAL_MATCH")
        if (model.pendingFailureMap.isEmpty()) model.loadingStateFlow.value = false

        when (state) {
            is DataState.Success -> {
                // Null matches keep the previous wishlist value, but they still count as zero
                // below.
                state.data?.matches?.let {
                    model.wishlistLiveData.value = it
                }

                val size = state.data.matches?.size ?: 0
                if(size > 0)
                    model.apiStateMap.replaceOrPut("STATE_MUTUAL_MATCH" to HomeSectionState.Loading)
                else
                    model.applyFilterText("STATE_MUTUAL_MATCH")
            }

            is DataState.Error -> {
                model.wishlistLiveData.value = arrayListOf()
                model.onApiError(state)
                model.applyFilterText("STATE_MUTUAL_MATCH")
            }

            else -> {}
        }
    }
}
