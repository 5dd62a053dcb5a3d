package com.renvofen.m4marry.data

/**
 * What a screen shows: loaded data, a loading marker, or an error.
 */
sealed class UiState<out R> {
    data class Success<out T>(val data: T) : UiState<T>()
    /**
     * A single shared object, usable as any UiState because of Nothing.
     */
    object Loading : UiState<Nothing>()
    data class Error(
        val errorCode: Int?,
        val message: String?
    ) : UiState<Nothing>()
}
