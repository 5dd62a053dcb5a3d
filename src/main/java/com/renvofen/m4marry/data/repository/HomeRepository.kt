/*
 * Serves the home screen's data by wrapping remote calls from several API interfaces in
 * safeApiCall and keeping local copies in the Room DAO and in DataStore. Most loaders return a
 * cold flow that runs its request only when collected and emits a single DataState. Account,
 * profile and masters loaders write a successful result to the DAO first, and the plain getters
 * later read those stored entities back through the data mappers. Paged lists come from Pager over
 * paging sources built on the home API, and userType is kept in memory once a positive value has
 * been read.
 */
package com.renvofen.m4marry.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.gson.Gson
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.Article
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.NewsItem
import com.renvofen.m4marry.data.models.home.HomeDashBoardModel
import com.renvofen.m4marry.data.models.home.MessagesItem
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDataMapper
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDto
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDataMapper
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDto
import com.renvofen.m4marry.data.models.profilestatus.ProfileStatusDto
import com.renvofen.m4marry.data.paging.NewsDataSource
import com.renvofen.m4marry.data.paging.RecentCommunicationsPagingSource
import com.renvofen.m4marry.data.remote.CommonApi
import com.renvofen.m4marry.data.remote.HomeApi
import com.renvofen.m4marry.data.remote.MatchesApi
import com.renvofen.m4marry.data.remote.MyAccountApi
import com.renvofen.m4marry.data.remote.ProfileApi
import com.renvofen.m4marry.data.remote.SearchApi
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.campaign.event.EventCampaignUtils
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Of the injected dispatcher and application scope, only getMasters uses them. Other loaders run
 * in the collector's context, except getRecentCommunications, which uses flowOn(Dispatchers.IO),
 * and loadMyProfile, which uses withContext(Dispatchers.IO).
 */
class HomeRepository(
    internal val _homeApi: HomeApi,
    internal val _myAccountApi: MyAccountApi,
    private val _profileApi: ProfileApi,
    internal val _commonApi: CommonApi,
    internal val _matchesApi: MatchesApi,
    internal val _searchApi: SearchApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _appDao: MastersDAO,
    val _ioDispatcher: CoroutineDispatcher,
    val _appScope: CoroutineScope
) : BaseRepository() {
    /**
     * These overrides hand the private constructor values to BaseRepository through its
     * overridable properties.
     */
    override val dataStoreHelper: DataStoreHelper
        get() = _dataStoreHelper
    override val roomDao: MastersDAO
        get() = _appDao
    /**
     * A value of -1 means not read yet; userType() re-reads the DAO whenever this is not above
     * zero.
     */
    private var userType = -1

    /**
     * Holds the JSON list that loadSuccessStories writes, which successStoriesLocalList reads back
     * under the same key.
     */
    suspend fun saveSuccessStoriesLocalList(list: String) {
        dataStoreHelper.storeString("success_story_local_list", list)
    }

    suspend fun saveSuccessStoriesUpdatedTime(time: Long) {
        dataStoreHelper.storeLong("success_story_last_updated", time)
    }
    /**
     * Both premium and new matches send hasMatchingStars=true, while getMutualMatches sends an
     * empty map.
     */
    suspend fun getPremiumMatches() = flow {
        val map = hashMapOf<String, String>()
        map["hasMatchingStars"] = "true"
        emit(
            safeApiCall {
                getPremiumMatchesPage(map)
            })
    }
    suspend fun getNewMatches() = flow {
        val map = hashMapOf<String, String>()
        map["hasMatchingStars"] = "true"
        emit(
            safeApiCall {
                getNewMatchesPage(map)
            })
    }
    suspend fun getMutualMatches() = flow {
        val map = hashMapOf<String, String>()
        emit(
            safeApiCall {
                getMutualMatchesPage(map)
            })
    }
    /**
     * Reads the profile ID from the stored profile entity; getMyAccountProfileId reads it from the
     * account entity instead.
     */
    suspend fun getMyProfileProfileId() : String? {
        return MyProfileDataMapper.profileID(_appDao.getMyProfileData())
    }
    suspend fun getMyAccountProfileId() : String? {
        return MyAccountDataMapper.profileId(_appDao.getMyAccountData())
    }
    suspend fun getMyAccountFlow() = _appDao.getMyAccountFlow()
    /**
     * user_id is written only when userId is non-null, so an absent ID leaves any earlier stored
     * value in place; unlike saveMyProfile, no delete runs before the insert.
     */
    suspend fun saveMyAccount(userRegistraion: MyAccountDto) {
        println("MyAccountRepository saveMyAccount>>>>>>>>>>")
        userRegistraion.userId?.let {
            dataStoreHelper.storeString("user_id", it)
        }
        val userDAO = MyAccountDataMapper.responseToEntity(userRegistraion)

        _appDao.insertMyAccount(userDAO)
    }
    suspend fun sendPushNotificationToServer() {

    }
    /**
     * Each DataStore key is written only when its field is non-null. For recommendations, only the
     * exact string "no" disables them and any other value, such as "yes", enables them.
     */
    suspend fun saveMyProfile(profile: MyProfileDto) {
        profile.profileDetails?.locationId?.let {
            dataStoreHelper.storeString("location_id",it)
        }
        profile.profileDetails?.gender?.let {
            dataStoreHelper.storeString("gender",it)
        }
        profile.profileDetails?.recommendations?.let {
            if(it == "no"){
                dataStoreHelper.storeBoolean("recommendation_enable", false)
            } else {
                dataStoreHelper.storeBoolean("recommendation_enable", true)
            }
        }
        profile.profileId?.let {
            dataStoreHelper.storeString("profile_id",it)
        }
        println("MyAccountRepository saveMyProfile>>>>>>>>>>")
        // The old profile data is cleared before inserting, so the stored profile comes only from
        // this latest DTO.
        _appDao.deleteMyProfileData()
        val userDAO = MyProfileDataMapper.responseToEntity(profile)
        _appDao.insertMyProfile(userDAO)
    }

    suspend fun saveMastersData(response: MastersResponse) {
        _appDao.deleteMasterData()
        val masterEntity = MastersDataMapper.responseToEntity(response)
        _appDao.insertMaster(masterEntity)
    }

    /**
     * Masters count as empty when the mapped height list is empty; no other master list is
     * checked.
     */
    suspend fun checkMastersEmpty(): Boolean {
        return MastersDataMapper.heightList(_appDao.getMasterData()).isEmpty()
    }

    /**
     * Pages of 10 items with placeholders off, so lists show only items that have been loaded.
     */
    private fun getDefaultPageConfig(): PagingConfig {
        return PagingConfig(pageSize = 10, enablePlaceholders = false)
    }

    /**
     * The factory builds a new paging source each time it is called, as Pager requires after
     * invalidation; flowOn moves the paging work onto the IO dispatcher.
     */
    fun getRecentCommunications(internetUtils: InternetUtils): Flow<PagingData<MessagesItem>> {
        return Pager(
            config = getDefaultPageConfig(),
            pagingSourceFactory = { RecentCommunicationsPagingSource(_homeApi, internetUtils) }
        )
            .flow
            .flowOn(Dispatchers.IO)
    }

    /**
     * Callers may pass their own PagingConfig; otherwise it uses the same 10-item config.
     */
    fun getNewsByPages(pagingConfig: PagingConfig=getDefaultPageConfig()): Flow<PagingData<Article>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { NewsDataSource(_homeApi) }
        )
            .flow
    }
    /**
     * Example: on the first call the field is -1, so the mapper reads the account, and a result of
     * 2 is then returned on later calls without touching the DAO. A result of 0 or less is stored
     * but read again on every call.
     */
    suspend fun userType() : Int{
        if(userType > 0){
            return userType
        } else {
            userType = MyAccountDataMapper.profileType(_appDao.getMyAccountData())
        }
        return userType
    }

    /**
     * Falls back to a default HomeDashBoardModel when the mapper yields null, so callers never get
     * null.
     */
    suspend fun getDashBoardModel(): HomeDashBoardModel {
        return MyAccountDataMapper.myDashBoard(_appDao.getMyAccountData()) ?: HomeDashBoardModel()
    }

    suspend fun getPackageValidity(): String? {
        return MyAccountDataMapper.packageValidity(_appDao.getMyAccountData())
    }

    suspend fun getCurrentLocation(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.currentLocation(_appDao.getMasterData())
    }

    suspend fun getCountries(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.countries(_appDao.getMasterData())
    }

    suspend fun getPackageName(): String? {
        return MyAccountDataMapper.packageName(_appDao.getMyAccountData())
    }

    suspend fun hideCompleteSection(value: Long) {
        dataStoreHelper.storeLong("complete_profile_hide_timestamp", value)
    }

    suspend fun getHideCompleteTimeStamp(): Long? {
         return dataStoreHelper.getStoredLong("complete_profile_hide_timestamp")
    }

    /**
     * Returns the DataState directly instead of wrapping it in a flow.
     */
    suspend fun loadProfileStatus(): DataState<ProfileStatusDto?>{
        return safeApiCall {
             _homeApi.getProfileStatus()
        }
    }

    suspend fun chatbot() = MastersDataMapper.chatbot(_appDao.getMasterData())

    /**
     * On success the account is saved before the result is emitted, and any other state is emitted
     * without touching the stored data.
     */
    suspend fun loadMyAccount() = flow {
        val result = safeApiCall {
            loadMyAccountResponse()
        }
        if (result is DataState.Success) {
            saveMyAccount(result.data)
        }
        emit(result)
    }

    /**
     * Returns the saved DTO on success and null for any other state, so error details do not reach
     * the caller.
     */
    suspend fun loadMyProfile(): MyProfileDto?{
        return withContext(Dispatchers.IO){
            val result = safeApiCall {
                loadMyProfileResponse()
            }
            if (result is DataState.Success) {
                saveMyProfile(result.data)
                result.data
            } else {
                null
            }
        }
    }
    /**
     * Launches in the application scope and waits with join. If the calling coroutine is
     * cancelled, join throws, but the launched job keeps running and can still save the masters.
     */
    suspend fun getMasters() {
        _appScope.launch(_ioDispatcher) {
            val stateFlow = safeApiCall { _commonApi.getMasters() }
            if (stateFlow is DataState.Success) {
                saveMastersData(stateFlow.data)
            }
        }.join()
    }
    suspend fun clearHomeData() {
        clearNormalAppData()
    }
    suspend fun getFestiveCampaignFlow() = _appDao.getRegFestCampaignFlow()

    /**
     * Fetches only page 1 in a single call, unlike the paged getRecentCommunications.
     */
    suspend fun loadRecentCommunications() = flow {
        val result = safeApiCall {
            _homeApi.getRecentCommunications(1)
        }
        emit(result)
    }

    suspend fun loadInboxRecentCommunications() = flow {
        val result = safeApiCall {
            _homeApi.getInboxRecentCommunications()
        }
        emit(result)
    }

    /**
     * device is always "android", and bannerId is added only when a campaign ID is present. The
     * saved token is read when the flow is collected and sent as a Bearer header.
     */
    suspend fun loadStatusApi() = flow {
        val device = "android"
        val bannerId = EventCampaignUtils.getCampaignId()
        val map = hashMapOf<String, String>("device" to device)
        if(bannerId.isNotEmpty()){
            map["bannerId"] = bannerId
        }
        val result = safeApiCall {
            _commonApi.getStatus("Bearer " + dataStoreHelper.getSavedToken(), map)
        }
        emit(result)
    }

    /**
     * The cache writes run inside the safeApiCall block after the request has returned, so the
     * JSON copy and the millisecond timestamp from the system clock are stored together.
     */
    suspend fun loadSuccessStories() = safeApiCall {
        val result = _homeApi.successStoriesHome()
        val arrDetails = Gson().toJson(result)
        saveSuccessStoriesLocalList(arrDetails)
        saveSuccessStoriesUpdatedTime(System.currentTimeMillis())
        result
    }

    suspend fun successStoriesUpdatedTimeStamp(): Long? {
        return dataStoreHelper.getStoredLong("success_story_last_updated")
    }

    suspend fun successStoriesLocalList(): String? {
        return dataStoreHelper.getStoredString("success_story_local_list")
    }

    /**
     * Returns the DataState directly rather than as a flow.
     */
    suspend fun contactViews(_profileId: String) = safeApiCall {
       return@safeApiCall _profileApi.contactViews(_profileId)
    }

    suspend fun loadDailyRecommendations() = flow {
        val result = safeApiCall {
            loadDailyRecommendationsPage()
        }
        emit(result)
    }

    /**
     * Requests the auto search type with results as an array.
     */
    suspend fun loadAutoSearch() = flow {
        val autoSearchMap = hashMapOf<String, String>()
        autoSearchMap["searchType"] = "auto"
        autoSearchMap["listType"] = "array"

        val response = safeApiCall {
            loadAutoSearchPage(autoSearchMap)
        }
        emit(response)
    }

    suspend fun loadLocationMatches(map: HashMap<String, String>) = flow {
        val result = safeApiCall {
            loadLocationMatchesPage(map)
        }
        emit(result)
    }

    /**
     * Sends an empty filter map.
     */
    suspend fun loadMatchWatch() = flow {
        val whatchList = hashMapOf<String, String>()
        val result = safeApiCall {
            loadMatchWatchPage(whatchList)
        }
        emit(result)
    }

    /**
     * Requests page 1 with list type "array", plus the caller's filters.
     */
    suspend fun loadWhoVisitedMe(hashMap: HashMap<String, String>) = flow {
        val result = safeApiCall {
            _homeApi.getWhoVisitedMe(1, "array", hashMap)
        }
        emit(result)
    }

    suspend fun loadStatistics() = flow {
        val result = safeApiCall {
            _homeApi.getStatistics()
        }
        emit(result)
    }

    suspend fun skipRecommended(profileid: String) = flow {
        val response = safeApiCall {
            _matchesApi.skipRecommended(profileid)
        }
        emit(response)
    }

    /**
     * Getting home news
     */
    suspend fun loadHome(): DataState<List<NewsItem?>?> {
        // Returns the DataState directly instead of a flow.
        return safeApiCall {
            _homeApi.getNews()
        }
    }

}
