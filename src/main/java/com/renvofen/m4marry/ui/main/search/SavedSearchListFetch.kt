/*
 * Fetches the whole list of saved searches from the repository and returns it, wrapped in a
 * DataState, as is.
 */
package com.renvofen.m4marry.ui.main.search

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.search.SavedSearchListResponse

internal suspend fun SearchViewModel.savedSearchListFetch(): DataState<ArrayList<SavedSearchListResponse>> {
    return searchRepository.getSavedSearchList()
}
