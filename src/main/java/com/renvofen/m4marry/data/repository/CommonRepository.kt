/*
 * Combines network calls made through safeApiCall with a Room DAO and a DataStore helper. Fetched
 * masters and account data replace their cached rows by deleting and then inserting, and the
 * getters read those rows back through the data mappers. Each clear method removes a different set
 * of cached tables: the language-switch variant keeps recent search queries, and clearCache
 * removes only them. logoutAllDevices sends the saved token and device signature to the auth API,
 * then wipes the local session whether the call succeeded or failed.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDataMapper
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDto
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDataMapper
import com.renvofen.m4marry.data.remote.CommonApi
import com.renvofen.m4marry.data.remote.MyAccountApi
import com.renvofen.m4marry.util.RenewalSimulationUtils
import com.renvofen.m4marry.util.lens.LensTracker

import app.di2.RetrofitModule

import java.util.HashMap

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import okhttp3.ResponseBody

class CommonRepository(
    private val _commonApi: CommonApi,
    private val _myAccountApi: MyAccountApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _mmDao: MastersDAO,
    val _ioDispatcher: CoroutineDispatcher,
    val _appScope: CoroutineScope,
) :
    BaseRepository() {
    var token = ""

    /**
     * The work runs as a child of _appScope on the IO dispatcher and is awaited here, so
     * cancelling the caller cancels only the await, not the fetch and save. A non-Success result
     * leaves the cached masters as they were.
     */
    suspend fun getMasters() {
        _appScope.async(_ioDispatcher) {
            val dataState = safeApiCall { _commonApi.getMasters() }
            if (dataState is DataState.Success) {
                saveMastersData(dataState.data)
            }
        }.await()
    }

    suspend fun clearAllData() {
        _mmDao.deleteMasterData()
        _mmDao.deleteMyAccountData()
        _mmDao.deleteMyProfileData()
        _mmDao.deleteIncompleteProfileData()
        _mmDao.deleteRecentSearchQueries()
    }

    suspend fun clearAllDataInLanguageSwitch() {
        _mmDao.deleteMasterData()
        _mmDao.deleteMyAccountData()
        _mmDao.deleteMyProfileData()
        _mmDao.deleteIncompleteProfileData()
    }

    suspend fun clearCache() {
        _mmDao.deleteRecentSearchQueries()
    }

    suspend fun recoverPassword(hashMap: HashMap<String, String>) =
        safeApiCall { _commonApi.recoverPassword(hashMap) }

    /**
     * The DataState is returned unchanged, and only a Success also replaces the cached account
     * row.
     */
    suspend fun loadMyAccount() = safeApiCall { _myAccountApi.myAccount() }.let {
        if (it is DataState.Success) {
            saveMyAccount(it.data)
        }
        return@let it
    }

    suspend fun getMatchProfiles(
        listType: String, hash: HashMap<String, String>
    ) = safeApiCall { _myAccountApi.matchWatchProfiles(listType, hash) }

    suspend fun logoutAllDevices(): DataState<ResponseBody> {

        // The saved token gets a "Bearer " prefix to form the value passed to logoutFromAll.
        val token = "Bearer " + dataStoreHelper.getSavedToken()
        val deviceSign = dataStoreHelper.getDeviceSignature()

        val resonse = safeApiCall {
            // The auth API is built here from a basic client for this call alone, instead of
            // coming from the injected APIs.
            RetrofitModule.provideAuthApi(RetrofitModule.provideBasicClient())
                .logoutFromAll(token, deviceSign)
        }

        // Local session data is cleared whether the server call succeeded or failed.
        return when (resonse) {

            is DataState.Success -> {
                clearData()
                resonse

            }

            is DataState.Error -> {
                clearData()
                resonse
            }

            else -> { resonse}
        }
    }

    /**
     * Empties the DataStore, the renewal package and the account, profile, incomplete-profile and
     * recent-search tables. Unlike clearAllData, it leaves master data in place.
     */
    private suspend fun clearData() {

       val dataStore = dataStoreHelper
        dataStore.clearAll()
        // If LensTracker is enabled, its user id is blanked. If it is disabled, it is only
        // switched on, and the user id is not reset.
        LensTracker.apply {
            if (enable) {
                setUserId("")
            } else {
                enable=true
            }

        }
        RenewalSimulationUtils.clearRenewPackage()
        val dao = roomDao
        dao.deleteMyAccountData()
        dao.deleteMyProfileData()
        dao.deleteIncompleteProfileData()
        dao.deleteRecentSearchQueries()
    }

    override val dataStoreHelper get() = _dataStoreHelper
    override val roomDao get() = _mmDao

    suspend fun getAccountType() = _dataStoreHelper.getAccountType()

    suspend fun getMyAccountFlow() = _mmDao.getMyAccountFlow()
    suspend fun getActivateFuturePackage() =
        MyAccountDataMapper.activateFuturePackage(_mmDao.getMyAccountData())
    suspend fun getFuturePackages() = MyAccountDataMapper.futurePackages(_mmDao.getMyAccountData())
    /**
     * Deleting first leaves only the newly mapped masters in the table.
     */
    suspend fun saveMastersData(data: MastersResponse) {
        _mmDao.deleteMasterData()
        _mmDao.insertMaster(MastersDataMapper.responseToEntity(data))
    }

    /**
     * Deleting first leaves only the newly mapped account data in the table.
     */
    suspend fun saveMyAccount(data: MyAccountDto) {
        _mmDao.deleteMyAccountData()
        _mmDao.insertMyAccount(MyAccountDataMapper.responseToEntity(data))
    }
    suspend fun getMyProfileProfileId() = MyProfileDataMapper.profileID(_mmDao.getMyProfileData())


    /**
     * Masters count as empty whenever the mapped height list is empty, even if other master fields
     * are present.
     */
    suspend fun checkMastersEmpty() = MastersDataMapper.heightList(_mmDao.getMasterData()).isEmpty()
    suspend fun hinduId() = MastersDataMapper.hinduId(_mmDao.getMasterData())
    suspend fun chatbot() = MastersDataMapper.chatbot(_mmDao.getMasterData())
    /**
     * A null religion from the mapper becomes an empty string. star below has no such fallback and
     * can return whatever the mapper gives.
     */
    suspend fun religion() = MyProfileDataMapper.religion(_mmDao.getMyProfileData()) ?: ""
    suspend fun star() = MyProfileDataMapper.star(_mmDao.getMyProfileData())


    /** Deletes only My account normal user data. */
    suspend fun deleteUserData() {
        _mmDao.deleteMyAccountData()
        _mmDao.deleteMyProfileData()
        _mmDao.deleteIncompleteProfileData()
        _mmDao.deleteRecentSearchQueries()
    }
}
