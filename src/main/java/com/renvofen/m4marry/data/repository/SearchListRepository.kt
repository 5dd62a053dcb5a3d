/*
 * Repository behind search screens. Caste and star lookups and the video preparation calls go
 * through safeApiCall and return DataState, while search listings come back as a paged Flow.
 * getSearch builds an invalidatable factory of SearchListingPagingSource whose facet counts are
 * posted into dataFlowFilterCount, and removeItemFromMatches invalidates the factory stored last
 * so that listing reloads. Account type and info display times go through DataStoreHelper, and the
 * user type is cached after a Room lookup.
 */
package com.renvofen.m4marry.data.repository

import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.listing.SearchFacetsFilterCounts
import com.renvofen.m4marry.data.models.listing.TopListsItem
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDataMapper
import com.renvofen.m4marry.data.models.search.SearchCasteResponse
import com.renvofen.m4marry.data.models.search.SearchStarResponse
import com.renvofen.m4marry.data.paging.SearchListingPagingSource
import com.renvofen.m4marry.data.remote.ProfileApi
import com.renvofen.m4marry.data.remote.SearchApi
import com.renvofen.m4marry.util.InternetUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SearchListRepository(
    private val _searchApi: SearchApi,
    private val _profileApi: ProfileApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _mmDao: MastersDAO,
    val _ioDispatcvher: CoroutineDispatcher
) : BaseRepository() {

    /**
     * Null until getSearch runs; each call replaces it, so invalidation only reaches the Pager
     * built by the latest call.
     */
    var searchSource: InvalidatingPagingSourceFactory<Int, MatchesItem>? = null

    var topLists: MutableLiveData<List<TopListsItem>> = MutableLiveData()

    /**
     * Holds null until the paging source reports facet counts; postValue lets those updates come
     * from a background thread.
     */
    var dataFlowFilterCount: MutableLiveData<SearchFacetsFilterCounts?> =
        MutableLiveData(null)

    /**
     * -1 marks "not loaded yet"; userType() reloads whenever the cached value is 0 or below.
     */
    private var userType = -1

    suspend fun getCaste(motherTounge: String?, religion: String?): DataState<SearchCasteResponse> {
        // Both keys are set even when an argument is null.
        val params = HashMap<String, String?>()
        params["motherTounge"] = motherTounge
        params["religion"] = religion
        return safeApiCall { _searchApi.getCaste(@Suppress("UNCHECKED_CAST") (params as HashMap<String, String>)) }
    }

    fun getSearch(
        internetUtils: InternetUtils,
        map: HashMap<String, String>,
        totalCallBack: (Int) -> Unit
    ): Flow<PagingData<MatchesItem>> {
        // Kept so that removeItemFromMatches() can invalidate the current source
        searchSource = InvalidatingPagingSourceFactory {
            // Every reload gets this repository, the same map and the same total callback; the
            // trailing lambda forwards facet counts into dataFlowFilterCount.
            SearchListingPagingSource(
                _searchApi,
                this,
                internetUtils,
                map,
                totalCallBack
            ) { filterCounts: SearchFacetsFilterCounts ->
                dataFlowFilterCount.postValue(filterCounts)
            }
        }
        // The Pager keeps the factory built here, so after invalidation it builds a fresh
        // SearchListingPagingSource with the same map and callbacks, whatever a later call stored.
        return Pager(
            config = getDefaultPageConfig(),
            pagingSourceFactory = searchSource!!
        ).flow.flowOn(Dispatchers.IO)
    }


    suspend fun getStar(motherTounge: String?): DataState<SearchStarResponse> {
        val params = HashMap<String, String?>()
        params["motherTounge"] = motherTounge
        return safeApiCall { _searchApi.getStar(@Suppress("UNCHECKED_CAST") (params as HashMap<String, String>)) }
    }

    suspend fun userType(): Int {
        // A value of 0 or below counts as unknown, so if profileType returns 0 the DAO is queried
        // again on every call.
        if (userType <= 0)
            userType = MyAccountDataMapper.profileType(_mmDao.getMyAccountData())
        return userType
    }

    private fun getDefaultPageConfig(): PagingConfig {
        // Pages of 10 items with no placeholders; the next page is requested once the list is
        // within 2 items of its end.
        return PagingConfig(pageSize = 10, enablePlaceholders = false, prefetchDistance = 2)
    }

    suspend fun getAccountType() = _dataStoreHelper.getAccountType()

    /**
     * BaseRepository's required members, backed by the constructor arguments.
     */
    override val dataStoreHelper: DataStoreHelper
        get() = _dataStoreHelper
    override val roomDao: MastersDAO
        get() = _mmDao

    suspend fun prepareVideo(params: HashMap<String, String>) = safeApiCall { _profileApi.prepareVideo(params) }

    suspend fun prepareVideoRoyal(params: HashMap<String, String>) = safeApiCall { _profileApi.prepareVideoRoyal(params) }
    /**
     * Saves a timestamp under the caller's key; getInfoLastDisplayTime and its Flow variant read
     * it back by the same key.
     */
    suspend fun updateInfoLastDisplayTime(key:String,value:Long){
        _dataStoreHelper.storeLong(key,value)
    }
    fun getInfoLastDisplayTime(pageKey:String):Long {
      return  _dataStoreHelper.getStoredLong(pageKey)
    }
    fun getInfoLastDisplayTimeFlow(pageKey:String): Flow<Long?> {
      return  _dataStoreHelper.getStoredLongFlow(pageKey)
    }
    /**
     * Hands out the mutable LiveData itself, so callers can post into it as well as observe it.
     */
    fun getFilterCountsFlow():MutableLiveData<SearchFacetsFilterCounts?>{
        return  dataFlowFilterCount
    }
    /**
     * Has no effect before the first getSearch; otherwise the Pager drops its current source and
     * reloads through the factory.
     */
    fun removeItemFromMatches(){
        searchSource?.invalidate()
    }

}
