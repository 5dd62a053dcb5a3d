package com.renvofen.m4marry.ui.main.home

import app.home.domain.HomeSectionState
import app.home.domain.MapExtensions.removeFromQueue
import app.home.domain.MapExtensions.replaceOrPut
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.successstory.StoriesHomeResponse

internal fun HomeViewModel.fetchSuccessStories(result: DataState<StoriesHomeResponse>) {
    pendingFailureMap.removeFromQueue("STATE_SUCCESS_STORY")
    if (pendingFailureMap.isEmpty()) loadingStateFlow.value = false

    when (result) {
        is DataState.Success -> {
            // A null or empty stories list never replaces what is already shown.
            if (result.data.stories?.isNotEmpty() == true) {
                if (storiesHome.value == null) {
                    // We have no data in live data. So for the first time push whatever we get first
                    storiesHome.value = result.data
                } else {
                    // We already have data in live data. So replace only if data is not from cache
                    if (result.data.loadedFromCache == false) {
                        // A null loadedFromCache is treated like cached data, so only an explicit
                        // false replaces existing stories.
                        storiesHome.value = result.data
                    }
                }
            }

            if ((result.data.stories?.size ?: 0) > 0) {
                apiStateMap.replaceOrPut("STATE_SUCCESS_STORY" to HomeSectionState.Loading
                )
            } else {
                applyFilterText("STATE_SUCCESS_STORY")
            }
        }
        is DataState.Error -> {
            // On error the stories already shown stay untouched; only the filter text and error
            // handling run.
            applyFilterText("STATE_SUCCESS_STORY")
            onApiError(result)
        }
    }
}
