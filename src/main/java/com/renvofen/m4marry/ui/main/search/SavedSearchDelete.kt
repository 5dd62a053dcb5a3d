/*
 * Deletes one saved search by its id through the repository and returns the repository's DataState
 * unchanged.
 */
package com.renvofen.m4marry.ui.main.search

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse

internal suspend fun SearchViewModel.savedSearchDelete(searchId: String): DataState<PostResponse>{
    return searchRepository.saveSearchDelete(searchId)
}
