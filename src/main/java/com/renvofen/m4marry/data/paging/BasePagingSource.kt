/*
 * Turns failed server calls into a DataState for the UI and runs logout. safeApiCall runs a
 * suspend call on the IO dispatcher and wraps the result as Success. If the call throws, it builds
 * an Error instead. For an HTTP error it reads the body as text once, and both parsers read that
 * text. getErrorMessage and getErrorType each prefer the error object over the info object. Logout
 * first deletes the local account and profile rows, then calls the auth API, then clears the data
 * store.
 */
package com.renvofen.m4marry.data.paging

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.di2.RetrofitModule
import com.google.gson.Gson
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.ErrorResponse
import com.renvofen.m4marry.util.StringHelper
import okhttp3.ResponseBody
import retrofit2.HttpException

class BasePagingSource(
    private val _mmDao: MastersDAO,
    private val _dataStoreHelper: DataStoreHelper,
    private val stringHelper: StringHelper
) {

    /*** PARSER ***/
    fun getErrorMessage(errorResponse: String?): String {
        // Gson returns null for null input, which falls back to the generic unknown-error text;
        // malformed JSON throws and lands in the catch instead.
        return try {
            val responseObject = Gson().fromJson(errorResponse, ErrorResponse::class.java)
                ?: return stringHelper.getString(R.string.error_msg_unknown_error)

            (responseObject.error?.message ?: responseObject.info?.message )
                ?: stringHelper.getString(R.string.error_msg_unknown_error)
        } catch (e: Exception) {
            e.printStackTrace()
            stringHelper.getString(R.string.error_msg_unknown_error)
        }
    }
    /**
     * Same lookup as getErrorMessage, but it falls back to an empty string rather than a localized
     * message.
     */
    fun getErrorType(errorResponse: String?): String {
        return try {
            val responseObject = Gson().fromJson(errorResponse, ErrorResponse::class.java)
                ?: return ""
            (responseObject.error?.type ?: responseObject.info?.type) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
    /* LOGOUT */
    suspend fun logout(): DataState<ResponseBody> {
        _mmDao.deleteMyAccountData()
        _mmDao.deleteMyProfileData()
        // Token and device signature are read here, before the data store is cleared at the end.
        val token = "Bearer ${_dataStoreHelper.getSavedToken()}"
        val deviceSign = _dataStoreHelper.getDeviceSignature()
        val response = safeApiCall {
            RetrofitModule.provideAuthApi(RetrofitModule.provideBasicClient())
                .logout(
                    token,
                    deviceSign
                )
        }
        // The data store is cleared whether the logout call succeeded or failed, and the DataState
        // is still returned to the caller.
        _dataStoreHelper.clearAll()
        return response
    }

    /**
     * Any Throwable is caught, so this never throws; callers branch only on the DataState type.
     */
    suspend fun <T> safeApiCall(apiCall: suspend () -> T): DataState<T> {
        return withContext(Dispatchers.IO) {
            try {
                val success = apiCall()
                DataState.Success(success)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                when (throwable) {
                    is HttpException -> {
                        val errorBody = throwable.response()?.errorBody()?.string()
                        System.out.println("ERROR BODY>>>>>>>" + errorBody)
                        val errorMsg = getErrorMessage(errorBody)
                        val errorType = getErrorType(errorBody)
                        DataState.Error(
                            isNetworkError = false,
                            errorCode = throwable.code(),
                            errorBody = throwable.response()?.errorBody(),
                            errorType = errorType,
                            message = errorMsg,
                        )
                    }
                    else -> {
                        DataState.Error(
                            isNetworkError = true,
                            errorCode = null,
                            errorBody = null,
                            errorType = null,
                            message = stringHelper.getString(R.string.error_msg_unknown_error),
                        )
                    }
                }
            }
        }
    }
}
