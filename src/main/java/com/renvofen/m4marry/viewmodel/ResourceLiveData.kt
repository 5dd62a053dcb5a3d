package com.renvofen.m4marry.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.renvofen.m4marry.retrofit.kotlin.Resource
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException

/**
 * The older view models' one request: loading first, then its answer, or the error (the server's error
 * body for an HTTP failure), as [VerificationViewModel.logout] does.
 */
internal fun <T> resourceOf(call: suspend () -> T): LiveData<Resource<T>> = liveData(Dispatchers.IO) {
    emit(Resource.loading(data = null))
    try {
        emit(Resource.success(data = call()))
    } catch (e: Exception) {
        val message = if (e is HttpException) e.response()?.errorBody()?.string() else e.message
        emit(Resource.error(data = null, message = message ?: "Error Occurred!"))
    }
}
