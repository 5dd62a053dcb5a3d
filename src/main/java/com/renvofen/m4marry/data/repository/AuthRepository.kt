/*
 * Handles sign-in and session data. OTP, token refresh and login calls build a LinkedHashMap of
 * form fields, sign it with EncryptUtil, add the result under "signature" and send it through
 * AuthApi wrapped in safeApiCall. Profile, registration and master lookups read entities from the
 * Room DAO and convert them with the mapper objects. Token, refresh token and account type live in
 * DataStoreHelper. Every save method starts its own coroutine on the injected dispatcher and
 * returns before the write finishes, while getAuthToken and getDeviceSignature block the calling
 * thread with runBlocking.
 */
package com.renvofen.m4marry.data.repository

import android.os.SystemClock
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.AuthRequest
import com.renvofen.m4marry.data.models.AuthResponse
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.LoginResponse
import com.renvofen.m4marry.data.models.StatusResponse
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.models.register.GenerateOtpResponse
import com.renvofen.m4marry.data.models.register.RegisterDataMapper
import com.renvofen.m4marry.data.models.royale.RoyalUserDataMapper
import com.renvofen.m4marry.data.remote.CommonApi
import com.renvofen.m4marry.data.remote.auth.AuthApi
import com.renvofen.m4marry.util.EncryptUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList

class AuthRepository(
    private val _authApi: AuthApi,
    private val _commonApi: CommonApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _mmDao: MastersDAO,
    val _ioDispatcher: CoroutineDispatcher,
    private val _encryptUtil: EncryptUtil
) : BaseRepository() {

    /**
     * Both overrides hand BaseRepository the same injected DataStoreHelper and DAO this class uses
     * directly.
     */
    override val dataStoreHelper: DataStoreHelper
        get() = _dataStoreHelper

    override val roomDao: MastersDAO
        get() = _mmDao




    /**
     * The auth string goes to the API as its own argument, and device and app are wrapped together
     * in an AuthRequest.
     */
    suspend fun getToken(auth: String, device: String, app: String)
    : DataState<AuthResponse> {
        return safeApiCall {
            _authApi.token(
                auth,
                AuthRequest(device, app)
            )
        }
    }


    suspend fun generateOtp(countryCode: String, phoneNo: String)
    : DataState<GenerateOtpResponse> {
        // A LinkedHashMap keeps insertion order, so countryCode then phoneNo reach
        // getDataSignature and the request in that order.
        val paramsForSignature = LinkedHashMap<String, String>()
        paramsForSignature["countryCode"] = countryCode
        paramsForSignature["phoneNo"] = phoneNo

        // The signature is computed before it is added, so it covers only countryCode and phoneNo,
        // not itself.
        val signature = _encryptUtil.getDataSignature(paramsForSignature)
        paramsForSignature["signature"] = signature

        return safeApiCall {
            _authApi.getOtp(paramsForSignature)
        }
    }
    suspend fun getStatus(token: String, hashMap: HashMap<String, String>)
    : DataState<StatusResponse> {
        return safeApiCall {
            _commonApi.getStatus(token, hashMap)
        }
    }


    /**
     * Master data is read from the DAO on each call; nothing is cached in this class.
     */
    suspend fun gdprCountries()
    : ArrayList<CommonKeyValueModel> {
        val masterEntity = _mmDao.getMasterData()
        return MastersDataMapper.getGdprCountries(masterEntity)
    }
    suspend fun chatbot()
    : ChatbotModel {
        val masterEntity = _mmDao.getMasterData()
        return MastersDataMapper.chatbot(masterEntity)
    }

    suspend fun getRegisterId(): String {
        val registerEntity = _mmDao.getRegisterData()
        return RegisterDataMapper.registerId(registerEntity)
    }
    /**
     * Reads the stored registration entity and leaves the decision to RegisterDataMapper.
     */
    suspend fun isRegisterInCompleted(): Boolean {
        val registerEntity = _mmDao.getRegisterData()
        return RegisterDataMapper.isRegistrationInCompleted(registerEntity)
    }
    fun saveBasicUserInfo(
        name: String?,
        age: String?,
        email: String?,
        gender: String?,
        id: String?,
        height: String?,
        username: String?,
        profileImagesThumb: String?,
        religion: String?,
        packageExpire: String?,
        packageDescription: String?,
        accountStatus: String?
    ) {

        // A fresh scope is created per call and not kept, so the caller returns at once, the
        // insert runs later and an exception from it is not returned to the caller.
        CoroutineScope(_ioDispatcher).launch {
            // The mapper takes username first and email after religion, which differs from this
            // method's parameter order, so both must stay aligned when fields are added.
            val statusEntity =
                RoyalUserDataMapper.addRoyalUserDetailsToEntity(
                    username, name, age, gender, height, religion, email,
                    id, profileImagesThumb, packageExpire, packageDescription, accountStatus
                )

            _mmDao.insertStatusData(statusEntity)
        }

    }

    fun getAuthToken(): String {
        return getAuthTokenFromDataStore()
    }

    private fun getAuthTokenFromDataStore(): String {
        // Blocks the current thread until DataStore yields the saved token, so callers that cannot
        // suspend still get a plain String.
        return runBlocking {
            _dataStoreHelper.getSavedToken()
        }
    }

    suspend fun getAccountType(): String {
        return _dataStoreHelper.getAccountType()
    }



    suspend fun refreshTokenApi(refreshToken: String)
    : DataState<AuthResponse> {
        val params = LinkedHashMap<String, String>()

        params["os"] = "android"
        // The refresh request has six fields before signing: os, client_id, grant_type,
        // refresh_token, userAgent and state.
        params["client_id"] = "YOUR_CLIENT_ID"
        params["grant_type"] = "refresh_token"
        params["refresh_token"] = refreshToken
        params["userAgent"] = "android"
        // State is milliseconds since boot as text, for example "123456", so it changes between
        // calls.
        params["state"] = SystemClock.elapsedRealtime().toString()

        // The right side runs before the assignment, so the signature covers the six fields above
        // and is then stored as the seventh.
        params["signature"] = _encryptUtil.getDataSignature(params)

        return safeApiCall {
            _authApi.refreshToken(params)
        }
    }
    suspend fun getRefreshToken(): String {
        return _dataStoreHelper.getRefreshToken()
    }
    fun getDeviceSignature(): String {
        // Blocks the calling thread until the device signature is read from DataStore.
        return runBlocking {
            _dataStoreHelper.getDeviceSignature()

        }
    }
    suspend fun saveAccountType(accountType: String) {
        // Though the function is suspend, the write runs in a separate scope, so a suspending
        // caller does not wait for it to finish.
        CoroutineScope(_ioDispatcher).launch {
            _dataStoreHelper.saveAccountType(accountType)
            println("Save account type: $accountType")
        }
    }
    suspend fun saveToken(_token: String) {
        // As with the account type, the token write is launched separately, so a read straight
        // after this call may still see the old token.
        CoroutineScope(_ioDispatcher).launch {
            _dataStoreHelper.saveToken(_token)
        }
    }

    /**
     * Returns before the write happens, and its suspend modifier does not make callers wait.
     */
    suspend fun saveRefreshToken(refreshToken: String?) {
        CoroutineScope(_ioDispatcher).launch {
            // A null refreshToken is skipped, and nothing is saved.
            _dataStoreHelper.saveRefreshToken(refreshToken ?: return@launch)
        }
    }
    suspend fun getCountryCode()
    : ArrayList<CommonKeyValueModel> {
        val masterEntity = _mmDao.getMasterData()
        return MastersDataMapper.countryCode(masterEntity)
    }

    suspend fun getWhatsAppNumbers(): LinkedList<CommonKeyValueModel> {
        val masterEntity = _mmDao.getMasterData()
        return MastersDataMapper.getSupportWhatsAppNumber(masterEntity)
    }
    suspend fun getHelpDeskNumbers(): LinkedList<CommonKeyValueModel> {
        val masterEntity = _mmDao.getMasterData()
        return MastersDataMapper.getSupportHelpDeskNumber(masterEntity)
    }
    /**
     * The country code is passed to the mapper together with the stored master data.
     */
    suspend fun getRegionalHelp(countryCode: String)
    : ArrayList<CommonKeyValueModel> {
        val masterEntity = _mmDao.getMasterData()
        return MastersDataMapper.regionalHelp(masterEntity,countryCode)
    }
    /**
     * Hands back the DAO flow unchanged, so collectors get fresh profile lists whenever the DAO
     * emits them.
     */
    suspend fun getMyProfileFlow() :Flow<List<MyProfileEntity>>{
        return _mmDao.getMyProfileFlow()
    }

    /**
     * Login signs nine fields: os, username, password, client_id, grant_type, state, userAgent,
     * grant_type_refresh and royal.
     */
    suspend fun loginUser(username: String, password: String): DataState<LoginResponse> {
        val paramsForSignature = LinkedHashMap<String, String>()
        paramsForSignature["os"] = "android"

        paramsForSignature["username"] = username
        paramsForSignature["password"] = password
        paramsForSignature["client_id"] = "YOUR_CLIENT_ID"
        paramsForSignature["grant_type"] = "password"
        paramsForSignature["state"] = SystemClock.elapsedRealtime().toString()
        paramsForSignature["userAgent"] = "android"
        paramsForSignature["grant_type_refresh"] = "refresh_token"
       paramsForSignature["royal"] = "1"

        // The signature is computed over those nine entries and then added as the tenth before the
        // call.
        val signature = _encryptUtil.getDataSignature(paramsForSignature)
        paramsForSignature["signature"] = signature

        return safeApiCall {
            _authApi.authorizeToken(paramsForSignature)
        }

    }

}
