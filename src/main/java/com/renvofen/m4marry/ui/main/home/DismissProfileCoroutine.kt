/*
 * Reacts to a profile dismissal result: on success it posts UiState.Error with code 1 and an empty
 * message to profileCompletionState, and any other state leaves everything unchanged.
 */
package com.renvofen.m4marry.ui.main.home

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.UiState

internal suspend fun dismissProfileCoroutine(
    model: HomeViewModel,
    state: DataState<Boolean>
) {
    when (state) {
        is DataState.Success ->
        {
            model.profileCompletionState.postValue(
                UiState.Error(
                    1,
                    ""
                )
            )
        }
        else -> {}
    }
}
