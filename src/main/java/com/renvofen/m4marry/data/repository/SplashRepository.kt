/*
 * Supports the splash flow by combining remote API calls, a local key-value store and a Room
 * masters table. Network calls go through safeApiCall, which wraps each outcome in a DataState.
 * Only a successful masters fetch is written locally, and it replaces the stored masters rows.
 * Most save methods launch a coroutine and return without waiting for the write, so a read made
 * right after a save may not see it yet.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.FestiveCampaignMapper
import com.renvofen.m4marry.data.models.StatusResponse
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.data.models.royale.RoyalUserDataMapper
import com.renvofen.m4marry.data.remote.CommonApi
import com.renvofen.m4marry.data.remote.auth.AuthApi
import com.renvofen.m4marry.util.EncryptUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The dispatcher and application scope are public. The two overrides below give BaseRepository the
 * same store and DAO that this class uses directly.
 */
class SplashRepository(
    private val _authApi: AuthApi,
    private val _commonApi: CommonApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _encryptUtil: EncryptUtil,
    private val _mmDao: MastersDAO,
    val _ioDispatcher: CoroutineDispatcher,
    val _applicationScope: CoroutineScope,
) : BaseRepository() {

    override val dataStoreHelper: DataStoreHelper
        get() = _dataStoreHelper

    override val roomDao: MastersDAO
        get() = _mmDao

    suspend fun getStoredBoolean(): Boolean {
        // Reads the flag stored under the "first_time_install" key.
        return _dataStoreHelper.getStoredBoolean("first_time_install")
    }

    suspend fun gdprCountries(): ArrayList<CommonKeyValueModel> {
        // Loads the full masters data and lets the mapper pick out the GDPR country list.
        return MastersDataMapper.getGdprCountries(_mmDao.getMasterData())
    }

    suspend fun getStatus(
        token: String,
        hashMap: HashMap<String, String>,
    ): DataState<StatusResponse> {
        // The caller branches on the returned DataState.
        return safeApiCall { _commonApi.getStatus(token, hashMap) }
    }

    suspend fun getMasters() {
        // The fetch runs in the application scope, so it keeps going even if the caller's scope is
        // cancelled, while join still makes a normal caller wait for it.
        _applicationScope.launch {
            val mastersFetchStatus = safeApiCall { _commonApi.getMasters() }
            // Any non-Success state is dropped, which leaves the previously stored masters
            // untouched.
            when (mastersFetchStatus) {
                is DataState.Success -> {
                    saveMastersData(mastersFetchStatus.data)
                }
                else -> {}
            }
        }.join()
    }

    suspend fun saveMastersData(response: MastersResponse) {
        // Deleting first means the table holds only the rows from the latest response.
        _mmDao.deleteMasterData()
        _mmDao.insertMaster(MastersDataMapper.responseToEntity(response))
    }

    suspend fun saveUUID(uuid: String) {
        // Each call creates a new scope, and the function returns before the UUID is written.
        CoroutineScope(_ioDispatcher).launch {
            _dataStoreHelper.saveUUID(uuid)
        }
    }

    suspend fun saveToken(token: String) {
        CoroutineScope(_ioDispatcher).launch {
            _dataStoreHelper.saveToken(token)
            println("Save Token")
        }
    }

    suspend fun saveVendor(vendor: String) {
        CoroutineScope(_ioDispatcher).launch {
            _dataStoreHelper.saveVendor(vendor)
            println("Save Vendor : ${vendor}")
        }
    }

    suspend fun generateDeviceSignature() {
        _encryptUtil.generateDeviceSignature()
    }

    suspend fun saveAccountType(accountType: String) {
        CoroutineScope(_ioDispatcher).launch {
            _dataStoreHelper.saveAccountType(accountType)
        }
    }

    suspend fun getAccountType(): String = _dataStoreHelper.getAccountType()

    suspend fun checkMastersEmpty(): Boolean {
        // Masters count as empty whenever the mapped height list is empty, even if other master
        // rows are stored.
        return MastersDataMapper.heightList(_mmDao.getMasterData()).isEmpty()
    }

    suspend fun getMastersFresh(): DataState<MastersResponse> {
        // Unlike getMasters, this returns the fetched response without storing it.
        return safeApiCall { _commonApi.getMasters() }
    }

    suspend fun saveFestiveCampaign(response: StatusResponse) {
        // Not joined, so the insert may finish after this function returns.
        _applicationScope.launch {
            val festiveCampaignData = FestiveCampaignMapper.responseToEntity(response)
            _mmDao.insertRegFestiveCampaign(festiveCampaignData)
        }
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
        accountStatus: String?,
    ) {
        // This is a plain function, and the write runs in the background after it returns.
        CoroutineScope(_ioDispatcher).launch {
            // Arguments follow the mapper's order, with username first, which differs from this
            // method's parameter order.
            val royalUserData = RoyalUserDataMapper.addRoyalUserDetailsToEntity(
                username,
                name,
                age,
                gender,
                height,
                religion,
                email,
                id,
                profileImagesThumb,
                packageExpire,
                packageDescription,
                accountStatus
            )
            _mmDao.insertStatusData(royalUserData)
        }
    }

    suspend fun getUUID(): String {
        // A missing UUID is returned as an empty string.
        return _dataStoreHelper.getUUID().orEmpty()
    }

}
