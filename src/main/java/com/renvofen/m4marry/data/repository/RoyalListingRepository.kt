/*
 * Builds paged flows of shortlisted items from the listing API and sends accept or reject posts.
 * Each list method creates an invalidating factory, stores it in commonSource and returns a Pager
 * flow that runs on IO with pages of 10 items. removeItemFromShortListed invalidates whichever
 * factory was stored last, so the list requested most recently reloads from a fresh paging source.
 * acceptOrReject wraps one API call in safeApiCall and emits its DataState.
 */
package com.renvofen.m4marry.data.repository

import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.royallisting.ShortlistedItem
import com.renvofen.m4marry.data.paging.RoyalCommunicationListingPagingSource
import com.renvofen.m4marry.data.paging.RoyalShortListPagingSource
import com.renvofen.m4marry.data.remote.RoyalListingApi

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RoyalListingRepository(
    private val _listingApi: RoyalListingApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _mmDao: MastersDAO
) : BaseRepository() {

    fun getCommunicationProfiles(map: HashMap<String, String>): Flow<PagingData<ShortlistedItem>> {
        val communicationSource = InvalidatingPagingSourceFactory {
            RoyalCommunicationListingPagingSource(_listingApi, map)
        }
        // From now on removeItemFromShortListed refreshes this communication list rather than any
        // shortlist requested earlier.
        commonSource = communicationSource
        // The lambda uses this call's own factory, so each new paging source is a communication
        // source. The flow runs upstream on Dispatchers.IO.
        return Pager(defaultPageConfig, pagingSourceFactory = { communicationSource.invoke() }).flow.flowOn(
            Dispatchers.IO
        )
    }

    // Factory of the list shown last; kept so that list can be invalidated later
    private var commonSource: InvalidatingPagingSourceFactory<Int, ShortlistedItem>? = null

    fun getRoyalShortListedProfiles(map: java.util.HashMap<String, String>): Flow<PagingData<ShortlistedItem>> {
        // Replacing commonSource drops the earlier factory. Each new source reuses the same
        // captured map, so a reload repeats the same query.
        commonSource = InvalidatingPagingSourceFactory {
            RoyalShortListPagingSource(_listingApi, map)
        }
        return Pager(defaultPageConfig, pagingSourceFactory = commonSource!!).flow.flowOn(
            Dispatchers.IO
        )
    }


    /**
     * A new config is built on every access. With these values a page holds 10 items, the next
     * load starts when 2 items remain, and there are no null placeholders.
     */
    private val defaultPageConfig: PagingConfig
        get() = PagingConfig(pageSize = 10, prefetchDistance = 2, enablePlaceholders = false)

    /**
     * The flow is cold, so the API call runs each time it is collected.
     */
    suspend fun acceptOrReject(map: HashMap<String, String>): Flow<DataState<PostResponse>> {
        return flow {
            emit(safeApiCall {
                _listingApi.acceptOrRejectProfile(map)
            })
        }
    }

    override val dataStoreHelper: DataStoreHelper get() {
        return _dataStoreHelper
    }

    override val roomDao: MastersDAO get() {
        return _mmDao
    }

    /**
     * Does nothing until one of the list methods has stored a factory.
     */
    fun removeItemFromShortListed() {
        if (commonSource != null) {
            commonSource!!.invalidate()
        }
    }

}
