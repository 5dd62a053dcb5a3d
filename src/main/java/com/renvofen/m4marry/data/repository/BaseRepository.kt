/*
 * Provides a shared base for repositories. It turns network calls into success or error results
 * and tears down a signed-in session. safeApiCall runs a call on the IO dispatcher and, for HTTP
 * failures, parses the error body to get a message, a code and a type. logout builds the bearer
 * token, calls the auth API through safeApiCall, then wipes local state through clearData and
 * clearNormalAppData. Subclasses supply the data store helper and Room DAO that those methods read
 * and clear.
 */
package com.renvofen.m4marry.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.renvofen.m4marry.MFourMarryApp
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.ErrorResponse
import com.renvofen.m4marry.util.RenewalSimulationUtils
import com.renvofen.m4marry.util.campaign.event.EventCampaignUtils
import com.renvofen.m4marry.util.festive.FestiveImageCampaignUtils
import com.renvofen.m4marry.util.lens.LensTracker
import app.di2.RetrofitModule
import okhttp3.ResponseBody
import retrofit2.HttpException

abstract class BaseRepository {

    abstract val dataStoreHelper: DataStoreHelper
    abstract val roomDao: MastersDAO

    suspend fun logout(): DataState<ResponseBody> {
        val accountType = dataStoreHelper.getAccountType()
        // The FCM token is deleted only when the account type is not "royale", compared without
        // case. The deletion finishes asynchronously, so logout does not wait for it.
        if (!accountType.equals("royale", true)) {
            deleteFcmToken()
        }
        val token = "Bearer ${dataStoreHelper.getSavedToken()}"
        val deviceSign = dataStoreHelper.getDeviceSignature()
        val apiCall = safeApiCall {
            RetrofitModule.provideAuthApi(RetrofitModule.provideBasicClient()).logout(token, deviceSign)
        }
        // Local data is cleared whether the server accepted or rejected the logout, so a failed
        // request still signs the user out on the device.
        if (apiCall is DataState.Success || apiCall is DataState.Error) {
            clearData()
        }
        return apiCall
    }

    private suspend fun clearData() {
        // The account type must be read here, before clearAll wipes the store. Royale user rows
        // are deleted only for that type.
        val accountType = dataStoreHelper.getAccountType()
        if (accountType.equals("royale", true)) {
            roomDao.deleteRoyalUserData()
        }
        dataStoreHelper.clearAll()
        clearNormalAppData()
    }

    suspend fun clearNormalAppData() {
        RenewalSimulationUtils.clearRenewPackage()
        // An enabled tracker has its user id reset to an empty string. A disabled tracker is
        // switched back on without touching the id.
        if (LensTracker.enable) {
            LensTracker.setUserId("")
        } else {
            LensTracker.enable = true
        }
        roomDao.deleteMyAccountData()
        roomDao.deleteMyProfileData()
        roomDao.deleteIncompleteProfileData()
        roomDao.deleteRecentSearchQueries()
        roomDao.deleteFestiveCampaignData()
        FestiveImageCampaignUtils.clearCampaignDetails()
        EventCampaignUtils.clearCampaignDetails()
        // Safe calls skip both flag resets when no app instance exists.
        MFourMarryApp.getInstance()?.isReady = false
        MFourMarryApp.getInstance()?.isInitialized = false
    }

    fun deleteFcmToken() {
        // The current token is fetched first and deleted only if that fetch succeeded. A failed
        // fetch is ignored silently.
        FirebaseMessaging.getInstance()
            .token.addOnCompleteListener { task ->
                if (!task.isSuccessful) return@addOnCompleteListener
                FirebaseMessaging.getInstance().deleteToken()
            }
    }

    /**
     * The message prefers info.message and falls back to error.message. The generic text stays
     * when the body is null, cannot be parsed, or carries neither message.
     */
    private fun getErrorMessage(string: String?): String {
        var errorMessage = "Unable to reach the servers, Please contact our customer service"
        try {
            val errorResponse = Gson().fromJson(string, ErrorResponse::class.java)
            errorResponse?.info?.message?.let {
                errorMessage = it
            } ?: errorResponse?.error?.message?.let {
                errorMessage = it
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return errorMessage
    }

    /**
     * The code prefers error.code over info.code, the reverse of the message order. defaultCode is
     * returned when neither code is present or parsing fails.
     */
    private fun getErrorCode(string: String?, defaultCode: Int): Int {
        var errorCode = defaultCode
        try {
            val errorResponse = Gson().fromJson(string, ErrorResponse::class.java)
            errorResponse?.error?.code?.let {
                errorCode = it
            } ?: errorResponse?.info?.code?.let {
                errorCode = it
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return errorCode
    }

    /**
     * The type is an empty string when neither error.type nor info.type is present or parsing
     * fails.
     */
    private fun getErrorType(string: String?): String {
        var errorType = ""
        try {
            val errorResponse = Gson().fromJson(string, ErrorResponse::class.java)
            errorResponse?.error?.type?.let {
                errorType = it
            } ?: errorResponse?.info?.type?.let {
                errorType = it
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return errorType
    }

    /**
     * An HTTP failure becomes Error with false as its first argument and the parsed code, type and
     * message. Any other throwable becomes Error with true as its first argument, null code, body
     * and type, and the generic message.
     */
    suspend fun <T> safeApiCall(apiCall: suspend () -> T): DataState<T> {
        return withContext(Dispatchers.IO) {
            try {
                DataState.Success(apiCall.invoke())
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                when (throwable) {
                    is HttpException -> {
                        val errorBody = throwable.response()?.errorBody()
                        val string = errorBody?.string()
                        println("ERROR BODY>>>>>>>$string")
                        val errorMessage = getErrorMessage(string)
                        // Example: HTTP 400 with a body code of 415 yields code 415, while the
                        // same status with a body code of 1001 yields 400.
                        val errorCode = getErrorCode(string, throwable.code())
                        val errorType = getErrorType(string)
                        var code = errorCode
                        // The code from the error body is kept only for 415; otherwise the HTTP status is used
                        if (415 != errorCode) {
                            code = throwable.code()
                        }
                        DataState.Error(
                            false,
                            code,
                            throwable.response()?.errorBody(),
                            errorType,
                            errorMessage
                        )
                    }
                    else -> DataState.Error(
                        true,
                        null,
                        null,
                        null,
                        "Unable to reach the servers, Please contact our customer service"
                    )
                }
            }
        }
    }
}
