/*
 * Maps a profile-status result onto profileSectionsLiveData. Success posts the section list as
 * UiState.Success, error posts UiState.Error with code 1 and an empty message, and other states
 * change nothing.
 */
package com.renvofen.m4marry.ui.main.home

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.UiState
import com.renvofen.m4marry.data.models.profilestatus.ProfileSectionModel

internal suspend fun profileStatusLoadCoroutine(
    model: HomeViewModel,
    state: DataState<List<ProfileSectionModel>>
) {
    when (state) {
        is DataState.Success ->
            model.profileSectionsLiveData.postValue(UiState.Success(state.data))

        is DataState.Error ->
            model.profileSectionsLiveData.postValue(
                UiState.Error(1, "")
            )

        else -> {}
    }
}
