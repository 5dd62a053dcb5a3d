/*
 * Applies a message-detail load result: clears progress either way, then publishes the data on
 * success or hands the error to handleStatusError labelled Communication Profile.
 */
package com.renvofen.m4marry.ui.main.royal

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.royale.MessageDetailResponse

internal fun RoyalHomeViewModel.communicationSupportFetch(state: DataState<MessageDetailResponse>) {
    when (state) {
        is DataState.Success<MessageDetailResponse> -> {
            progressLiveData.value = false
            _messageDetails.value = state.data
        }
        is DataState.Error -> {
            progressLiveData.value = false
            handleStatusError(state, "Communication Profile")
        }
    }
}
