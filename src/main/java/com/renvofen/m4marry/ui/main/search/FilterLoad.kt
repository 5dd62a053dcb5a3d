/*
 * Loads the stored search filter from the view model's repository and returns its DataState
 * unchanged.
 */
package com.renvofen.m4marry.ui.main.search

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.search.FilterDto

internal suspend fun SearchViewModel.filterLoad(): DataState<FilterDto> {
    return searchRepository.loadFilter()
}
