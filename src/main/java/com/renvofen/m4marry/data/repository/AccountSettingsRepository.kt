/*
 * Gives account settings screens one access point that sends settings changes to a remote API and
 * reads cached account, profile and master data from a Room DAO and a DataStore helper. Each
 * remote call is wrapped in the inherited safeApiCall, so callers get a DataState result rather
 * than the raw API response. Local reads return the DAO's flows or map the stored master record
 * into option lists through MastersDataMapper. The two overridden properties hand the same
 * DataStore helper and DAO to BaseRepository.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.local.room.entity.MasterEntity
import com.renvofen.m4marry.data.local.room.entity.MyAccountEntity
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.accountsettings.DeleteProfileReasonModel
import com.renvofen.m4marry.data.models.accountsettings.EmailAlertsModel
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.remote.AccountSettingsApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountSettingsRepository(
    private val _accountSettingsApi: AccountSettingsApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _mmDao: MastersDAO,
    val _ioDispatcher: CoroutineDispatcher
) : BaseRepository() {

    /**
     * Wraps the given status string as the single disableRecommendations field of the request
     * body.
     */
    suspend fun recommendedProfileStatus(status: String): DataState<PostResponse> {
        val map: HashMap<String, String> = HashMap()
        map["disableRecommendations"] = status
        return safeApiCall { _accountSettingsApi.recommendedProfileStatus(map) }
    }

    suspend fun getMyAccountFlow(): Flow<List<MyAccountEntity>> {
        return _mmDao.getMyAccountFlow()
    }

    suspend fun getMyProfileFlow(): Flow<List<MyProfileEntity>> {
        return _mmDao.getMyProfileFlow()
    }

    /**
     * Reads the stored master record and maps it into deletion reason choices.
     */
    suspend fun deleteProfileReasons(): ArrayList<DeleteProfileReasonModel> {
        return MastersDataMapper.deleteProfileReasons(_mmDao.getMasterData())
    }

    suspend fun getProfileHideDurations(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.profileHideDurations(mastersData())
    }

    suspend fun getEmailAlertsList(): DataState<List<EmailAlertsModel>> {
        return safeApiCall { _accountSettingsApi.getEmailAlerts() }
    }

    suspend fun setEmailAlerts(mailAlerts: HashMap<String, String>): DataState<PostResponse> {
        return safeApiCall { _accountSettingsApi.setEmailAlerts(mailAlerts) }
    }

    suspend fun getAccessToken(): String {
        return _dataStoreHelper.getSavedToken()
    }

    /**
     * The hideDuration field is added only when status is exactly "hidden". For example,
     * ("hidden", "30") sends both fields, while ("active", "30") sends only profileStatus and
     * drops the duration.
     */
    suspend fun profileStatus(status: String, duration: String): DataState<PostResponse> {
        val map: HashMap<String, String> = HashMap()
        map["profileStatus"] = status
        if (status == "hidden") {
            map["hideDuration"] = duration
        }
        return safeApiCall { _accountSettingsApi.profileStatus(map) }
    }

    /**
     * The caller builds the whole request body, and nothing is added here; it is posted to the
     * same profileStatus endpoint used above.
     */
    suspend fun deleteProfile(map: HashMap<String, String>): DataState<PostResponse> {
        return safeApiCall { _accountSettingsApi.profileStatus(map) }
    }

    suspend fun changePassword(map: HashMap<String, String>): DataState<PostResponse> {
        return safeApiCall { _accountSettingsApi.changePassword(map) }
    }

    /**
     * Uses a map of Any because show carries a Boolean next to the type string.
     */
    suspend fun lorbeNoAndHoroscopeStatus(
        status: Boolean,
        type: String,
    ): DataState<PostResponse> {
        val map: HashMap<String, Any> = HashMap()
        map["type"] = type
        map["show"] = status
        return safeApiCall { _accountSettingsApi.astroHoroscopeStatus(map) }
    }

    /**
     * The DAO may return null when no master record is stored, so the result is nullable.
     */
    private suspend fun mastersData(): MasterEntity? {
        return _mmDao.getMasterData()
    }

    /**
     * Backs BaseRepository with the helper passed to the constructor.
     */
    override val dataStoreHelper: DataStoreHelper get() {
        return _dataStoreHelper
    }

    override val roomDao: MastersDAO get() {
        return _mmDao
    }
}
