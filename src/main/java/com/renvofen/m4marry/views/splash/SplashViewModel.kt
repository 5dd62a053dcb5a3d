/*
 * Exposes the account status call as LiveData for the splash screen, running the repository's
 * suspend call on the IO dispatcher. Observers first get a loading state, then either success with
 * the response or an error with a message.
 */
package com.renvofen.m4marry.views.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.renvofen.m4marry.Gson.StatisticsGson
import com.renvofen.m4marry.retrofit.kotlin.Resource

import kotlinx.coroutines.Dispatchers

import retrofit2.HttpException

class SplashViewModel (private val repository: SplashRepositoryMenu): ViewModel() {

    fun accountStatus(): LiveData<Resource<StatisticsGson>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                emit(Resource.success(data = repository.accountStatus()))
            } catch (exception: Exception) {
                if (exception is HttpException) {
                    // For HTTP errors the server's error body text becomes the message, with a
                    // fixed text when there is no body.
                    val errorBody = exception.response()?.errorBody()?.string()
                    emit(Resource.error(data = null, message = errorBody ?: "Error Occurred!"))
                } else {
                    emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
                }
            }
        }
    }

}
