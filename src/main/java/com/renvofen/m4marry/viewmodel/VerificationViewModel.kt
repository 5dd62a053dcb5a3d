/*
 * Exposes a logout request as LiveData built with the liveData builder on the IO dispatcher. It
 * first emits a loading Resource, then either a success holding the repository's PostCallback or
 * an error carrying a message.
 */
package com.renvofen.m4marry.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.repository.VerificationRepository
import com.renvofen.m4marry.retrofit.kotlin.Resource
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException

class VerificationViewModel constructor(private val repository: VerificationRepository) :
    ViewModel() {

    var mWorkManager: WorkManager? = null
    private var mSavedWorkInfo: LiveData<WorkInfo>? = null

    /**
     * The block runs only once the returned LiveData gains an active observer, so the logout call
     * is not sent until the caller observes it.
     */
    fun logout(isFromAllDevice: Boolean, map: HashMap<String, String>): LiveData<Resource<PostCallback>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = repository.logout(isFromAllDevice,map)))
        } catch (e: Exception) {
            // An HttpException carries the raw server response, so its error body text is used as
            // the message when one is present.
            if (e is HttpException) {
                // Prefer the server's error body over a generic message
                val errorMessage=e.response()?.errorBody()?.string()?:"Error Occurred!"
                emit(Resource.error(data = null, message = errorMessage))
            } else {
                // Other failures, such as network errors, use the exception's own message, or the
                // fixed text when it has none.
                emit(Resource.error(data = null, message = e.message ?: "Error Occurred!"))
            }
        }

    }

    /**
     * @return the saved [LiveData] of [WorkInfo]
     */
    fun getOutputWorkInfo():LiveData<WorkInfo>? {
        return mSavedWorkInfo
    }

}
