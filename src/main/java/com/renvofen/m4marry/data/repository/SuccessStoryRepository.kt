/*
 * Builds a paged success-story listing with a Paging Pager whose SuccessStoryPagingSource gets the
 * API, the caller's InternetUtils, the filter map and this repository. The detail loaders return
 * cold flows that each emit a single safeApiCall result. The years LiveData is held here for
 * callers to share.
 */
package com.renvofen.m4marry.data.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.successstory.StoriesItem
import com.renvofen.m4marry.data.paging.SuccessStoryPagingSource
import com.renvofen.m4marry.data.remote.SuccessStoryApi
import com.renvofen.m4marry.util.InternetUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.HashMap

class SuccessStoryRepository(internal val _listingApi : SuccessStoryApi,
                             private val _dataStoreHelper: DataStoreHelper,
                             private val _mmDao: MastersDAO
) : BaseRepository() {



    /**
     * The factory lambda builds a new paging source whenever Pager needs one, such as after
     * invalidation, and every source reuses the same map object. flowOn(Dispatchers.IO) moves the
     * upstream paging work off the collector's thread.
     */
    fun getListing(internetUtils: InternetUtils, map: HashMap<String,String>) =Pager(
        config = getDefaultPageConfig(),
        pagingSourceFactory = { SuccessStoryPagingSource(_listingApi,internetUtils,map,this) }
    ).flow.flowOn(Dispatchers.IO)





    /**
     * With pageSize 10 and prefetchDistance 2, the next page is requested once the UI gets within
     * 2 items of the loaded end. Disabled placeholders mean no null items appear for unloaded
     * rows.
     */
    private fun getDefaultPageConfig(): PagingConfig {
        return PagingConfig( pageSize = 10, prefetchDistance = 2, enablePlaceholders = false)
    }

    override val roomDao: MastersDAO
        get() = _mmDao

    override val dataStoreHelper: DataStoreHelper
        get() = _dataStoreHelper


    /**
     * Starts with no value.
     */
    var years :MutableLiveData<List<String>> = MutableLiveData()



    /**
     * Each collection of this flow makes a new API call and emits exactly one DataState.
     */
    suspend fun loadSuccessStoryDetail(year :String, id: String) : Flow<DataState<StoriesItem>> = flow {
        emit(safeApiCall { _listingApi.successStoriesDetail(year, id)  })
    }

    /**
     * Same as the detail loader above, but it looks the story up by id alone.
     */
    suspend fun loadSuccessStoryDetailData(id: String) : Flow<DataState<StoriesItem>> = flow {
        emit(safeApiCall { _listingApi.successStoriesDetailData(id)  })
    }
}
