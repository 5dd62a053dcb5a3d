package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.local.room.entity.MasterEntity
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.edit.CityStateResponse
import com.renvofen.m4marry.data.models.edit.EditFamilyRequest
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDataMapper
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDto
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDataMapper
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDto
import com.renvofen.m4marry.data.remote.MyAccountApi

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

class EditProfileRepository @Inject constructor(
    private val _api: MyAccountApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _appDao: MastersDAO,
    val _ioDispatcher: CoroutineDispatcher,
    val _coroutineScope: CoroutineScope
) : BaseRepository() {

    suspend fun saveMyAccount(data: MyAccountDto) {
        println("MyAccountRepository saveMyAccount>>>>>>>>>>")
        // Existing account rows are cleared first, so only the latest account is kept.
        _appDao.deleteMyAccountData()
        val entity = MyAccountDataMapper.responseToEntity(data)
        _appDao.insertMyAccount(entity)
    }

    suspend fun saveMyProfile(myProfileResponse: MyProfileDto) {
        // Store location, gender and profile id
        myProfileResponse.profileDetails?.locationId?.let { locationId ->
            _dataStoreHelper.storeString("location_id", locationId)
        }

        myProfileResponse.profileDetails?.gender?.let { gender ->
            _dataStoreHelper.storeString("gender", gender)
        }
        myProfileResponse.profileId?.let { profileId ->
            _dataStoreHelper.storeString("profile_id", profileId)
        }

        println("EditProfileRepository saveMyProfile>>>>>>>>>>")
        // Old profile rows are deleted before the insert, so the table holds only the latest
        // profile.
        _appDao.deleteMyProfileData()
        val entity = MyProfileDataMapper.responseToEntity(myProfileResponse)
        _appDao.insertMyProfile(entity)
    }


    /**
     * Returns true only when the profile's religion appears in the Christian ids taken from the
     * cached master data.
     */
    suspend fun showParish(): Boolean {
        var religion: String? = MyProfileDataMapper.religion(_appDao.getMyProfileData())
        val masterData: MasterEntity? = _appDao.getMasterData()

        val christianList = MastersDataMapper.christianIds(masterData)

        return religion in christianList;
    }

    // Edit family details
    suspend fun editFamily(request: EditFamilyRequest): DataState<PostResponse> = safeApiCall {
        // The device signature is read again on every call, so each request carries the value
        // stored at that moment.
        val deviceSignature = _dataStoreHelper.getDeviceSignature()
        _api.editFamilyDetails(
            deviceSignature = deviceSignature,
            request = request
        )
    }

    // Edit profile
    suspend fun editProfile(request: HashMap<String, Any>): DataState<PostResponse> = safeApiCall {
        // The request map is passed to the API as given. Keys and values are not checked here.
        val deviceSignature = _dataStoreHelper.getDeviceSignature()
        _api.editProfile(
            deviceSignature = deviceSignature,
            request = request
        )
    }

    suspend fun getAccountType() = _dataStoreHelper.getAccountType()

    // Blocks the calling thread until the saved token is read
    fun getAuthTokenFromDataStore() = runBlocking {
        _dataStoreHelper.getSavedToken()
    }

    // Get profile flow for observing changes
    suspend fun getMyProfileFlow(): Flow<List<MyProfileEntity>> = _appDao.getMyProfileFlow()

    // Get city and state by pincode
    suspend fun getCityState(pincode: String): DataState<CityStateResponse> = safeApiCall {
        _api.getCity(pincode)
    }

    /**
     * Gives BaseRepository the same DataStore helper and DAO that this class uses.
     */
    override fun getDataStoreHelper() = _dataStoreHelper

    override fun getRoomDao(): MastersDAO = _appDao
}
