/*
 * Fetches star data for the given star id from the search repository and returns its DataState
 * unchanged.
 */
package com.renvofen.m4marry.ui.main.search

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.search.SearchStarResponse

internal suspend fun SearchViewModel.starFetch(starId: String): DataState<SearchStarResponse> {
    return searchRepository.getStar(starId)
}
