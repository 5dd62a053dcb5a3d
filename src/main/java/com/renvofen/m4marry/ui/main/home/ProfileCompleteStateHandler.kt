/*
 * Maps a DataState<Int> onto profileCompletionState. Success posts the data, and Error posts
 * UiState.Error(1, ""). Any other state posts nothing. postValue lets this run off the main
 * thread.
 */
package com.renvofen.m4marry.ui.main.home

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.UiState

suspend fun HomeViewModel.profileCompleteStateHandler(state: DataState<Int>) {
    when (state) {
        is DataState.Success -> {
            profileCompletionState.postValue(UiState.Success(state.data))
        }
        is DataState.Error -> {
            profileCompletionState.postValue(UiState.Error(1, ""))
        }
        else -> {}
    }
}
