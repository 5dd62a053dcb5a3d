/*
 * Builds paged profile lists for three listings and wraps the account type, stored display times
 * and video preparation calls. Each list method creates a new InvalidatingPagingSourceFactory,
 * stores it in a field and passes it to a Pager. The matching removeItem method invalidates that
 * stored factory, so its Pager reloads from a new paging source. Only the general matches source
 * pushes facet data and filter counts into the two LiveData holders, which the last two methods
 * return. A removeItem call has no effect until its list method has run at least once.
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
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.listing.SearchFacetsFilterCounts
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDataMapper
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.PrepareVideoDto
import com.renvofen.m4marry.data.models.royallisting.SearchFacetsItem
import com.renvofen.m4marry.data.paging.LocationMatchesPagingSource
import com.renvofen.m4marry.data.paging.MatchesPagingSource
import com.renvofen.m4marry.data.paging.RecommendedProfilesPagingSource
import com.renvofen.m4marry.data.remote.MatchesApi
import com.renvofen.m4marry.data.remote.ProfileApi
import com.renvofen.m4marry.util.InternetUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class MatchesRepository constructor(
    private val _matchesApi: MatchesApi,
    private val _profileApi: ProfileApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _mmDao: MastersDAO,
    val _ioDispatcher: CoroutineDispatcher
) : BaseRepository() {

    /**
     * Each field is replaced on every call of its list method, so only the latest factory can be
     * invalidated.
     */
    var commonMatchSource: InvalidatingPagingSourceFactory<Int, MatchesItem>? = null
    var recommendedSource: InvalidatingPagingSourceFactory<Int, MatchesItem>? = null
    var locationMatchSource: InvalidatingPagingSourceFactory<Int, MatchesItem>? = null

    /**
     * Both holders start at null, so observers see null until the first matches load posts a
     * value.
     */
    var dataFlow = MutableLiveData<SearchFacetsItem>(null)
    var dataFlowFilterCount = MutableLiveData<SearchFacetsFilterCounts>(null)

    override val dataStoreHelper: DataStoreHelper
        get() = _dataStoreHelper
    override val roomDao: MastersDAO
        get() = _mmDao

    // Cached profile type; -1 until loaded from the account data
    private var userType = -1

    /**
     * Pages hold 10 items, and the next page is requested once the list is within 2 items of its
     * loaded end. With placeholders off, the list size always equals the number of loaded items.
     */
    private fun getDefaultPageConfig(): PagingConfig = PagingConfig(pageSize = 10, prefetchDistance = 2, enablePlaceholders = false)

    fun getMatches(
        internetUtils: InternetUtils,
        map: HashMap<String, String>,
        path1: String,
        section: String,
        totalCountEvent: (Int) -> Unit

    ): Flow<PagingData<MatchesItem>> {
        // The lambda runs whenever the Pager needs a source, on first collection and after each
        // invalidate. The map, path1 and section captured here are therefore reused on every
        // reload.
        commonMatchSource = InvalidatingPagingSourceFactory {
            MatchesPagingSource(
                _matchesApi, internetUtils, path1, section, map,
                { dataFlowFilterCount.postValue(it) },
                {
                    // postValue may be called from any thread, which matters because the flow runs
                    // on Dispatchers.IO.
                    this.dataFlow.postValue(it) // Live Data Update

                },
                { totalCountEvent(it) }
            )
        }
        // The Pager keeps the factory built here, so a later getMatches call (another tab) does
        // not change which list this Pager reloads.
        return Pager(
            config = getDefaultPageConfig(),
            pagingSourceFactory = commonMatchSource!!
        ).flow.flowOn(Dispatchers.IO)
    }

    fun getLocationMatches(
        internetUtils: InternetUtils,
        map: HashMap<String, String>,
    ): Flow<PagingData<MatchesItem>> {
        // No callbacks are passed, so location loads never update either LiveData.
        locationMatchSource = InvalidatingPagingSourceFactory {
            LocationMatchesPagingSource(
                _matchesApi, internetUtils, map
            )
        }
        return Pager(
            config = getDefaultPageConfig(),
            pagingSourceFactory = locationMatchSource!!
        ).flow.flowOn(Dispatchers.IO)
    }

    fun getRecommendedProfiles(
        internetUtils: InternetUtils,
        path1: String,
        isRoyal:Boolean
    ): Flow<PagingData<MatchesItem>> {
        // path1 and isRoyal stay fixed for every source this factory creates.
        recommendedSource = InvalidatingPagingSourceFactory {
            RecommendedProfilesPagingSource(
                _matchesApi, internetUtils, path1,isRoyal
            )
        }
        return Pager(
            config = getDefaultPageConfig(),
            pagingSourceFactory = recommendedSource!!
        ).flow.flowOn(Dispatchers.IO)
    }

    /**
     * Invalidating the factory makes the Pager of the most recent getMatches call request a fresh
     * source and reload. It does nothing before getMatches has run.
     */
    fun removeItemFromMatches() {
        commonMatchSource?.invalidate()
    }

    fun removeItemFromLocationMatches() {
        // This does nothing before getLocationMatches has run.
        locationMatchSource?.invalidate()
    }

    fun removeItemFromRecommended() {
        recommendedSource?.invalidate()
    }

    suspend fun getAccountType(): String {
        return _dataStoreHelper.getAccountType()
    }

    suspend fun userType(): Int {
        // The test is <= 0, so the starting -1 and any mapped value of 0 are read from Room again
        // on every call. For example, once profileType returns 2, later calls return 2 without
        // touching the DAO.
        if (userType <= 0)
            this.userType = MyAccountDataMapper.profileType(_mmDao.getMyAccountData())
        return userType
    }

    suspend fun updateInfoLastDisplayTime(key: String, value: Long) {
        _dataStoreHelper.storeLong(key, value)
    }

    /**
     * Reads without suspending the value that updateInfoLastDisplayTime writes under the same key.
     */
    fun getInfoLastDisplayTime(pageKey: String): Long {
        return _dataStoreHelper.getStoredLong(pageKey)
    }

    fun getInfoLastDisplayTimeFlow(pageKey: String): Flow<Long> {
        return _dataStoreHelper.getStoredLongFlow(pageKey)
    }

    suspend fun prepareVideo(_hashMap: HashMap<String, String>): DataState<PrepareVideoDto> {
        // safeApiCall turns the API call's outcome into a DataState rather than returning the raw
        // response.
        return safeApiCall { _profileApi.prepareVideo(_hashMap) }
    }

    suspend fun prepareVideoRoyal(_hashMap: HashMap<String, String>): DataState<PrepareVideoDto> {
        return safeApiCall { _profileApi.prepareVideoRoyal(_hashMap) }
    }

    /**
     * Returns the mutable holder itself, so callers can also post into it.
     */
    fun getFilterCountsFlow(): MutableLiveData<SearchFacetsFilterCounts> = dataFlowFilterCount

    fun getResidentialStatusFlow(): MutableLiveData<SearchFacetsItem> = dataFlow
}
