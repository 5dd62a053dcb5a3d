/*
 * Serves photo-view data from the listing API and the local account store. The two suspend loaders
 * go through the inherited safeApiCall and return a DataState. getViews builds a paged Flow backed
 * by PhotoViewsPagingSource. getPhotoViewCount reads the stored count from Room with no network
 * call.
 */
package com.renvofen.m4marry.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.local.room.entity.MyAccountEntity
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.listing.PhotoViewCountResponse
import com.renvofen.m4marry.data.models.listing.ProfileActivityResponse
import com.renvofen.m4marry.data.paging.PhotoViewsPagingSource
import com.renvofen.m4marry.data.remote.ListingApi
import com.renvofen.m4marry.util.InternetUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class PhotoViewsRepository(
    private val _listingApi: ListingApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _mmDao: MastersDAO,
    val _ioDispatcher: CoroutineDispatcher
) : BaseRepository() {

    override val dataStoreHelper: DataStoreHelper
        get() = _dataStoreHelper
    override val roomDao: MastersDAO
        get() = _mmDao

    suspend fun loadPhotoViewCount(path1: String, type: String): DataState<PhotoViewCountResponse>  =
        safeApiCall { _listingApi.getPhotoViewCount(path1, type) }

    suspend fun loadProfileActivities(path1: String, path2: String): DataState<ProfileActivityResponse> =
        safeApiCall { _listingApi.getProfileActivities(path1, path2) }

    /**
     * Whenever the Pager needs a source, it builds a new PhotoViewsPagingSource with the same
     * path1, map and hasHids, and the upstream flow runs on Dispatchers.IO.
     */
    fun getViews(
        path1: String,
        internetUtils: InternetUtils,
        map: HashMap<String, String>,
        hasHids: Boolean = false

    ) = Pager(
        config = getDefaultPageConfig(),
        pagingSourceFactory = { PhotoViewsPagingSource(_listingApi, path1, internetUtils, map, hasHids) }
    ).flow.flowOn(Dispatchers.IO)

    private fun getDefaultPageConfig(): PagingConfig {
        // Pages hold 10 items, and the next page is requested when 2 items remain unseen. With
        // placeholders off, the list holds only loaded items.
        return PagingConfig(
            pageSize = 10, prefetchDistance = 2,
            enablePlaceholders = false
        )
    }
    suspend fun getPhotoViewCount() = photoViewCountMapper(_mmDao.getMyAccountData())

    /**
     * A missing account row or a null view count both yield an empty string.
     */
    private fun photoViewCountMapper(data: MyAccountEntity?) = data?.profileImageViews ?: ""

}
