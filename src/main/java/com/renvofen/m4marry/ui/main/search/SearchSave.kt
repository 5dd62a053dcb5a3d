/*
 * Saves the view model's current search query under a name the caller supplies, through the
 * repository.
 */
package com.renvofen.m4marry.ui.main.search

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.util.AppUtils

internal suspend fun SearchViewModel.searchSave(searchName: String): DataState<PostResponse>{
    // Trailing whitespace is cut from the query text, and the name goes through
    // AppUtils.stringToBase64 before it reaches the repository.
    return searchRepository.saveSearch(
        params = searchQueryText.trimEnd(),
        name = AppUtils.stringToBase64(searchName)
    )
}
