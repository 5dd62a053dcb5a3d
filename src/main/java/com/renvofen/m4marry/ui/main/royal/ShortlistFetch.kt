/*
 * Applies a shortlisted-profiles load result: clears progress through setProgressState either way,
 * then publishes the data on success or hands the error to handleStatusError labelled ShortList
 * Profile.
 */
package com.renvofen.m4marry.ui.main.royal

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.royale.ShortlistedProfileResponse

internal fun RoyalHomeViewModel.shortlistFetch(state: DataState<ShortlistedProfileResponse>) {
    when (state) {
        is DataState.Success<ShortlistedProfileResponse> -> {
            setProgressState(false)
            _shortlistedProfiles.value = state.data
        }
        is DataState.Error -> {
            setProgressState(false)
            handleStatusError(state, "ShortList Profile")
        }
    }
}
