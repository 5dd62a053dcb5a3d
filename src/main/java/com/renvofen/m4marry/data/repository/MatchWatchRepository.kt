/*
 * Supplies the match-watch screens with paged match lists, the viewer's profile and stored display
 * times. getMatchWatch wraps each MatchWatchPagingSource in an InvalidatingPagingSourceFactory
 * kept in matchWatchSource. Because of that, removeItemFromMatchWatch can invalidate the factory,
 * and the pager then builds a fresh source and reloads. Callbacks from the paging source push
 * filter counts into dataFlowFilterCount. loadMyProfile fetches the profile over the network and,
 * only on success, replaces the stored row through saveMyProfile, while userType caches the
 * account type read from the DAO.
 */
package com.renvofen.m4marry.data.repository

import androidx.lifecycle.MutableLiveData

import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.listing.SearchFacetsFilterCounts
import com.renvofen.m4marry.data.models.listing.TopListsItem
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDataMapper
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDataMapper
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDto
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.PrepareVideoDto
import com.renvofen.m4marry.data.paging.MatchWatchHistoryPagingSource
import com.renvofen.m4marry.data.paging.MatchWatchPagingSource
import com.renvofen.m4marry.data.remote.MatchesApi
import com.renvofen.m4marry.data.remote.ProfileApi
import com.renvofen.m4marry.ui.main.listings.matchwatch.OneTimeEvent
import com.renvofen.m4marry.util.InternetUtils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Gives BaseRepository its data store and DAO through the two overrides below.
 */
class MatchWatchRepository(
    private val _matchesApi: MatchesApi,
    private val _profileApi: ProfileApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _mmDao: MastersDAO,
    val _ioDispatcher: CoroutineDispatcher,
) : BaseRepository() {

    override val dataStoreHelper: DataStoreHelper
        get() = _dataStoreHelper

    override val roomDao: MastersDAO
        get() = _mmDao

    /**
     * Holds the factory from the latest getMatchWatch call only, and stays null until that call is
     * made.
     */
    var matchWatchSource: InvalidatingPagingSourceFactory<Int, MatchesItem>? = null
    var dates: MutableLiveData<OneTimeEvent<Map<String, String>>> = MutableLiveData()
    var topLists: MutableLiveData<List<TopListsItem>> = MutableLiveData()
    /**
     * Starts as null until a paging source reports counts, and filterCountsFlow returns this same
     * LiveData object.
     */
    var dataFlowFilterCount: MutableLiveData<SearchFacetsFilterCounts?> = MutableLiveData(null)
    /**
     * -1 marks a value not yet read, and userType() queries again whenever the cached value is
     * zero or below.
     */
    private var userType: Int = -1

    val filterCountsFlow: MutableLiveData<SearchFacetsFilterCounts?>
        get() = dataFlowFilterCount


    /**
     * Every reload builds a new MatchWatchPagingSource with the same api, map and callbacks, so
     * the settings of a reload match the first load.
     */
    fun getMatchWatch(
        internetUtils: InternetUtils,
        map: HashMap<String, String>,
        totalCallBack: (Int) -> Unit

    ): Flow<PagingData<MatchesItem>> =
        InvalidatingPagingSourceFactory(
            pagingSourceFactory = {
                MatchWatchPagingSource(
                    _matchesApi,
                    internetUtils,
                    map,
                    this@MatchWatchRepository, {
                        totalCallBack(it)
                    }, { item ->
                        dataFlowFilterCount.postValue(item)
                    }

                )
            }).apply {
            // Overwrites any earlier factory, so removeItemFromMatchWatch always invalidates the
            // list built most recently.
            matchWatchSource = this

        }.let {
            // The pager keeps the factory built here, so another tab's later call does not change
            // which list this pager reloads
            Pager(
                config = getDefaultPageConfig(),
                pagingSourceFactory = it
            ).flow
        }.flowOn(Dispatchers.IO)

    /**
     * Keeps no reference to this factory, so this repository has no way to force the history list
     * to reload.
     */
    fun getMatchWatchHistory(
        internetUtils: InternetUtils,
        map: HashMap<String, String>
    ): Flow<PagingData<MatchesItem>> =
        Pager(
            config = getDefaultPageConfig(),
            pagingSourceFactory = {
                MatchWatchHistoryPagingSource(
                    _matchesApi, internetUtils, map, this@MatchWatchRepository
                )
            }
        ).flow.flowOn(Dispatchers.IO)


    suspend fun loadMyProfile(): MyProfileDto? {
        return withContext(Dispatchers.IO) {
            // Any state other than success yields null and leaves the stored profile untouched.
            when (val res = safeApiCall(apiCall = { _matchesApi.myProfile() })) {
                is DataState.Success -> {
                    saveMyProfile(res.data)
                    res.data
                }

                else -> null
            }
        }
    }

    suspend fun saveMyProfile(dto: MyProfileDto) {
        // Deletes the old data first, so the new profile replaces the old row rather than sitting
        // beside it.
        _mmDao.deleteMyProfileData()
        MyProfileDataMapper.responseToEntity(dto).also { profileData ->
            _mmDao.insertMyProfile(profileData)
        }
    }

    suspend fun userType(): Int {
        // For example, the first call with -1 cached reads the DAO. If profileType returns 2,
        // later calls return 2 without a query, while a result of 0 keeps the DAO read on every
        // call.
        if (userType <= 0) userType = MyAccountDataMapper.profileType(_mmDao.getMyAccountData())
        return userType
    }

    private fun getDefaultPageConfig(): PagingConfig {
        // Requests 10 items per page, asks for the next page when 2 unseen items remain, and shows
        // no null placeholders for rows not yet loaded.
        return PagingConfig(
            pageSize = 10, prefetchDistance = 2, enablePlaceholders = false
        )
    }

    suspend fun getAccountType() = _dataStoreHelper.getAccountType()

    fun getInfoLastDisplayTime(pageKey: String): Long {
        return _dataStoreHelper.getStoredLong(pageKey)
    }

    fun getInfoLastDisplayTimeFlow(pageKey: String): Flow<Long> {
        return _dataStoreHelper.getStoredLongFlow(pageKey)
    }

    suspend fun updateInfoLastDisplayTime(pageKey: String, time: Long) {
        _dataStoreHelper.storeLong(pageKey, time)
    }

    suspend fun prepareVideo(map: HashMap<String, String>): DataState<PrepareVideoDto> {
        return safeApiCall {
            _profileApi.prepareVideo(map)
        }
    }

    suspend fun prepareVideoRoyal(map: HashMap<String, String>): DataState<PrepareVideoDto> {
        return safeApiCall {
            _profileApi.prepareVideoRoyal(map)
        }
    }

    /**
     * Emits once, as an empty list when no profile row exists and otherwise as a one-item list,
     * and does not follow later table changes.
     */
    suspend fun getMyProfileFlow(): Flow<List<MyProfileEntity>> =
        flow {
            val list = mutableListOf<MyProfileEntity>()
            _mmDao.getMyProfileData()?.also { list.add(it) }
            emit(list)
        }


    /**
     * Reloads the whole list through a new paging source instead of dropping one row. Before any
     * getMatchWatch call there is no factory, so nothing happens.
     */
    fun removeItemFromMatchWatch(index: Int) {
        matchWatchSource?.invalidate()
    }


}
