/*
 * Fetches the details of one saved search by id from the repository and returns the DataState
 * without any mapping.
 */
package com.renvofen.m4marry.ui.main.search

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.search.SavedSearchDetailResponse

internal suspend fun SearchViewModel.saveSearchDetailFetch(searchId: String): DataState<SavedSearchDetailResponse> {
    return searchRepository.saveSearchDetails(searchId)
}
