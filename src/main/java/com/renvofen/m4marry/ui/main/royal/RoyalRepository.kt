/*
 * Serves the royal dashboard screens by combining remote calls with locally stored user data. Each
 * network request is wrapped in BaseRepository's safeApiCall and comes back as a DataState. The
 * user's details are written to Room through MastersDAO, and the package expiry is written to the
 * DataStore. Callers read the stored user list as a Flow from getUserInfo and pass that list to
 * profileType. saveBasicUserInfo writes the same list in the background on the IO dispatcher.
 */
package com.renvofen.m4marry.ui.main.royal

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.local.room.entity.RoyalUserEntity
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.StatusResponse
import com.renvofen.m4marry.data.models.royale.MessageDetailResponse
import com.renvofen.m4marry.data.models.royale.RoyalStatusResponse
import com.renvofen.m4marry.data.models.royale.RoyalUserDataMapper
import com.renvofen.m4marry.data.models.royale.RoyalUserInfo
import com.renvofen.m4marry.data.models.royale.ShortlistedProfileResponse
import com.renvofen.m4marry.data.remote.CommonApi
import com.renvofen.m4marry.data.remote.MyAccountApi
import com.renvofen.m4marry.data.remote.RoyalDashboardApi
import com.renvofen.m4marry.data.repository.BaseRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class RoyalRepository(
    _dataStoreHelper: DataStoreHelper,
    _mmDao: MastersDAO,
    _royalDashboardApi: RoyalDashboardApi,
    _commonApi: CommonApi,
    _api: MyAccountApi,
    _ioDispatcher: CoroutineDispatcher,
) : BaseRepository() {

    /**
     * These two fields override members that BaseRepository requires, while the API clients below
     * stay private to this class.
     */
    override val dataStoreHelper: DataStoreHelper = _dataStoreHelper
    override val roomDao: MastersDAO = _mmDao
    private val royalDashboardApi: RoyalDashboardApi = _royalDashboardApi
    private val commonApi: CommonApi = _commonApi
    private val myAccountApi: MyAccountApi = _api
    private val ioDispatcher: CoroutineDispatcher = _ioDispatcher

    suspend fun getStatus(
        postDataMap: HashMap<String, String>
    ): DataState<StatusResponse> {
        return safeApiCall { royalDashboardApi.getStatus(postDataMap) }
    }

    suspend fun savePackageExpiry(info: RoyalUserInfo?) {
        // When info or its packageExpire is null, an empty string is stored under the key, which
        // overwrites any expiry saved earlier.
        val expiry = info?.packageExpire ?: ""
        dataStoreHelper.storeString("royal_package_expiry_date", expiry)
    }

    suspend fun getRoyalList(): DataState<RoyalStatusResponse> {
        return safeApiCall { royalDashboardApi.getRoyalStatusApi() }
    }

    /**
     * The flow is cold, so the request runs only when the flow is collected, runs again for each
     * collector, and emits a single DataState.
     */
    suspend fun loadCommunicationProfiles(apiUrl: String): Flow<DataState<MessageDetailResponse>> =
        flow {
            val apiCallResponse = safeApiCall { royalDashboardApi.getListing(apiUrl) }
            emit(apiCallResponse)
        }

    suspend fun loadShortlistedProfiles(apiUrl: String): Flow<DataState<ShortlistedProfileResponse>> =
        flow {
            // The request goes through getRecentCommunications with the caller's URL and emits one
            // DataState each time the flow is collected.
            val apiCallResponse = safeApiCall { royalDashboardApi.getRecentCommunications(apiUrl) }
            emit(apiCallResponse)
        }

    fun getUserInfo(): Flow<List<RoyalUserEntity>> {
        // The DAO's Flow is returned as it is, so it is not wrapped in a DataState.
        return roomDao.getStatusData()
    }

    fun profileType(royalUser: List<RoyalUserEntity>): Int =
        RoyalUserDataMapper.profileType(royalUser)

    suspend fun profileStatus(action: String, threadId: String): DataState<PostResponse> {
        return safeApiCall {
            // The map is built inside the lambda, so it is created only when safeApiCall runs the
            // request.
            val map: HashMap<String, String> = hashMapOf(
                "action" to action,
                "threadId" to threadId
            )
            royalDashboardApi.profileStatus(map)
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
        thumB_IMAGES: String?,
        religion: String?,
        package_Expire: String?,
        package_Description: String?,
        accountStatus: String?
    ) {
        // A new scope is created on every call and the method returns right away, so the row may
        // not be stored yet when the caller continues.
        CoroutineScope(ioDispatcher).launch {
            // The mapper takes its arguments in another order than this method's parameters.
            val entity = RoyalUserDataMapper.addRoyalUserDetailsToEntity(
                username,
                name,
                age,
                gender,
                height,
                religion,
                email,
                id,
                thumB_IMAGES,
                package_Expire,
                package_Description,
                accountStatus
            )
            // Once this insert finishes, collectors of getUserInfo can see the new entity.
            roomDao.insertStatusData(entity)
        }
    }

}
