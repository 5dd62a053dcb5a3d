/*
 * Saves the view model's current selectedAreaMap as the search filter through the repository and
 * returns its result.
 */
package com.renvofen.m4marry.ui.main.search

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse

internal suspend fun SearchViewModel.filterSave(): DataState<PostResponse>{
    return searchRepository.saveFilter(selectedAreaMap)
}
