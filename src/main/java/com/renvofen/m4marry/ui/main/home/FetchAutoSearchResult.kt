/*
 * Routes one premium-match result into HomeViewModel. A success with a non-null matches list
 * replaces premiumMatchesLiveData. An error clears that list and reports through onApiError.
 */
package com.renvofen.m4marry.ui.main.home

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.listing.MatchesResponse

class FetchAutoSearchResult(
    private val model: HomeViewModel
) {

    fun handle(state: DataState<MatchesResponse>) {
        when (state) {
            is DataState.Success -> {
                // Null data or null matches leaves the previous list in place.
                state.data?.matches?.let {
                    model.premiumMatchesLiveData.value = it
                }
            }

            is DataState.Error -> {
                model.premiumMatchesLiveData.value = arrayListOf()
                model.onApiError(state)
            }

            else -> {}
        }
    }
}
