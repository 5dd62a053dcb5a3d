/*
 * Exposes listing data to callers in two forms: paged flows and one-shot loads. Each paged method
 * builds its own Pager from the shared page config, with a lambda that creates a paging source
 * over the listing API. The Pager flow runs upstream on Dispatchers.IO. Profile activities load
 * once through the inherited safeApiCall. The two count getters read the stored account row and
 * map it to a string.
 */
package com.renvofen.m4marry.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.local.room.entity.MyAccountEntity
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.listing.ProfileActivityResponse
import com.renvofen.m4marry.data.paging.JallaVanPagingSource
import com.renvofen.m4marry.data.paging.ProfileActivitiesPagingSource
import com.renvofen.m4marry.data.remote.ListingApi
import com.renvofen.m4marry.util.InternetUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class ListingRepository(
    private val _listingApi: ListingApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _mmDao: MastersDAO,
    val _ioDispatcher: CoroutineDispatcher
) : BaseRepository() {

    /**
     * Both overrides hand the constructor's dependencies to BaseRepository.
     */
    override val dataStoreHelper: DataStoreHelper
        get() = _dataStoreHelper

    override val roomDao: MastersDAO
        get() = _mmDao

    fun getJallaVan(
        internetUtils: InternetUtils
    ): Flow<PagingData<MatchesItem>> {
        // Pager calls the lambda for every new generation, so each refresh gets a fresh
        // JallaVanPagingSource; a PagingSource cannot be reused once invalidated.
        return Pager(defaultPageConfig, null, { JallaVanPagingSource(_listingApi, internetUtils) }).flow.flowOn(
            Dispatchers.IO)
    }

    fun getListing(
        internetUtils: InternetUtils, path1: String, path2: String?, hasHids: Boolean = false
    ): Flow<PagingData<MatchesItem>> {

        return Pager(
            defaultPageConfig, null,
            {
                // Each getListing call makes a separate Pager, so flows from two calls never share
                // loaded pages even with equal paths.
                val listit = ProfileActivitiesPagingSource(
                    _listingApi, internetUtils, path1, path2, hasHids,
                )
                listit
            }).flow.flowOn(Dispatchers.IO)
    }

    suspend fun loadProfileActivities(
        path1: String?,
        path2: String?
    ): DataState<ProfileActivityResponse> {
        return safeApiCall { _listingApi.getProfileActivities(path1, path2) }
    }

    /**
     * A getter, so every access builds a new config: pages of 10 items, with the next load
     * starting when 2 items remain unseen.
     */
    private val defaultPageConfig: PagingConfig
        get() = PagingConfig(
            pageSize = 10, prefetchDistance = 2, enablePlaceholders = false
        )

    suspend fun getProfileVisitedCount(): String {
        val myAccount = _mmDao.getMyAccountData()
        return profileVisitedCountMapper(myAccount)
    }

    suspend fun getViewedContactCount(): String {
        val myAccount = _mmDao.getMyAccountData()
        return viewedContactCountCountMapper(myAccount)
    }

    /**
     * Gives "" when no account row is stored or its count field is null.
     */
    fun profileVisitedCountMapper(myAccount: MyAccountEntity?): String {
        return myAccount?.profileVisitedCount ?: ""
    }

    fun viewedContactCountCountMapper(myAccount: MyAccountEntity?): String {
        return myAccount?.myContactViewed ?: ""

    }

}
