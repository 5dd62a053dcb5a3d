/*
 * Asks the view model's search repository for caste data by religion and caste id and returns its
 * DataState unchanged.
 */
package com.renvofen.m4marry.ui.main.search

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.search.SearchCasteResponse

internal suspend fun SearchViewModel.casteFetch(
    religionId: String,
    casteId: String
): DataState<SearchCasteResponse> {
    return searchRepository.getCaste(religionId, casteId)
}
