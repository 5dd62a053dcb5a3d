/*
 * Exposes the blocked-profiles list as a paged Flow and sends unblock requests through
 * safeApiCall. The data-store and DAO arguments are used only to back the BaseRepository
 * overrides.
 */
package com.renvofen.m4marry.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.paging.BlockedProfilesPagingSource
import com.renvofen.m4marry.data.remote.ListingApi
import com.renvofen.m4marry.util.InternetUtils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class BlockedProfilesRepository
constructor(private val _listingApi: ListingApi, private val _dataStoreHelper: DataStoreHelper, private val _mmDao: MastersDAO, val _ioDispatcher: CoroutineDispatcher) : BaseRepository() {

    override val dataStoreHelper: DataStoreHelper
        get() = _dataStoreHelper

    override val roomDao: MastersDAO
        get() = _mmDao

    // The factory lambda builds a new paging source each time Paging invalidates, because a
    // PagingSource cannot be reused after invalidation.
    fun getBlockedProfiles(internetUtils: InternetUtils): Flow<PagingData<MatchesItem>> {
        return Pager(config = getDefaultPageConfig(),
            pagingSourceFactory = { BlockedProfilesPagingSource(_listingApi,internetUtils)}
        ).flow.flowOn(Dispatchers.IO)
    }

    // Pages hold 10 items with no null placeholders. A prefetchDistance of 2 asks for more data
    // once the UI is within 2 items of the loaded end.
    private fun getDefaultPageConfig(): PagingConfig {
        return PagingConfig(pageSize = 10, enablePlaceholders = false,prefetchDistance = 2)
    }

    // The API takes action before profileId, which is the reverse of this method's parameter
    // order.
    suspend fun unBlock(profileId: String, action: String) = safeApiCall {
        _listingApi.unblocK(action, profileId)
    }

}
