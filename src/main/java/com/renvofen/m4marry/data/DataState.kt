/*
 * Outcome of a data-layer call: either a Success holding the value, or an Error describing the
 * failure.
 */
package com.renvofen.m4marry.data

import okhttp3.ResponseBody

sealed class DataState<out R> {
    data class Success<out T>(val data: T) : DataState<T>()
    /**
     * Typed as Nothing so one Error fits any DataState through covariance.
     */
    data class Error(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: ResponseBody?,
        val errorType: String?,
        val message: String?
    ) : DataState<Nothing>()
}
