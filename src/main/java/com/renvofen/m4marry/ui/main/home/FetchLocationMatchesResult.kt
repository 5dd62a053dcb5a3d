/*
 * Handles the location-matches result for the STATE_LOCATION_MATCH section and uses the same
 * pending and loading bookkeeping as the other Fetch handlers. On success it also fills
 * matchParams from the response total and model.location, then sets hashMapLiveData to that map.
 */
package com.renvofen.m4marry.ui.main.home

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.listing.MatchesResponse
import app.home.domain.HomeSectionState
import app.home.domain.MapExtensions.removeFromQueue
import app.home.domain.MapExtensions.replaceOrPut

class FetchLocationMatchesResult(
    private val model: HomeViewModel
) {

    fun handle(state: DataState<MatchesResponse>) {
        model.pendingFailureMap.removeFromQueue("STATE_LOCATION_MATCH")
        if (model.pendingFailureMap.isEmpty()) model.loadingStateFlow.value = false

        when (state) {
            is DataState.Success -> {
                // The total is turned into a string for both setGender and the count entry, so a
                // total of 42 puts "42" into matchParams. A null total skips this whole block.
                state.data.total?.let {
                    model.setGender(it.toString())
                    model.matchParams.put("count", it.toString())
                    model.location?.let { location -> model.matchParams.put("location", location) }

                    model.hashMapLiveData.value = model.matchParams
                }
                state.data.matches?.let {
                    model.locationMatchesLiveData.value = it
                }

                val size = state.data.matches?.size ?: 0
                if(size > 0)
                    model.apiStateMap.replaceOrPut("STATE_LOCATION_MATCH" to HomeSectionState.Loading)
                else
                    model.applyFilterText("STATE_LOCATION_MATCH")
            }
            is DataState.Error -> {
                // On error only the list is cleared, so matchParams and hashMapLiveData keep their
                // last values.
                model.locationMatchesLiveData.value = arrayListOf()
                model.onApiError(state)
                model.applyFilterText("STATE_LOCATION_MATCH")
            }

            else -> {}
        }
    }
}
