/*
 * Serves a paged favourites listing chosen by a caller-supplied path, and adds or removes
 * favourites through the API. It also reads the favouritesMe count from the cached account row in
 * Room. getCount passes the DAO result to countMapper, so a missing row or field comes back as an
 * empty string.
 */
package com.renvofen.m4marry.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.local.room.entity.MyAccountEntity
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.paging.FavouritesPagingSource
import com.renvofen.m4marry.data.remote.ListingApi
import com.renvofen.m4marry.util.InternetUtils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class FavouritesRepository
constructor(private val _listingApi: ListingApi, private val _dataStoreHelper: DataStoreHelper, private val _mmDao: MastersDAO, val _ioDispatcher: CoroutineDispatcher) : BaseRepository() {

    override val dataStoreHelper: DataStoreHelper
        get() = _dataStoreHelper

    override val roomDao: MastersDAO
        get() = _mmDao

    suspend fun getCount(): String  {
        val myAccountEntity = _mmDao.getMyAccountData()
        return countMapper(myAccountEntity)
    }

    // Every FavouritesPagingSource the factory creates receives the same path. Each call builds
    // its own Pager, so each call yields a separate stream.
    fun getFavourites(internetUtils: InternetUtils, path: String): Flow<PagingData<MatchesItem>> {
        return Pager(config = getDefaultPageConfig(),
            pagingSourceFactory = { FavouritesPagingSource(_listingApi,internetUtils,path)}
        ).flow.flowOn(Dispatchers.IO)
    }

    // Each page holds 10 items and no placeholders. The next page is requested when the UI is
    // within 2 items of the loaded end.
    private fun getDefaultPageConfig(): PagingConfig {
        return PagingConfig(pageSize = 10, enablePlaceholders = false,prefetchDistance = 2)
    }

    // One endpoint handles both adding and removing a favourite, and params decides which one
    // happens.
    suspend fun addRemoveFavourite(params: HashMap<String, String>) = safeApiCall {
        _listingApi.addRemoveFavourite(params)
    }

    // A null entity gives "", a favouritesMe of "5" gives "5", and a null favouritesMe also gives
    // "". Callers therefore cannot tell a missing account row from a missing count.
    fun countMapper(entity: MyAccountEntity?): String {
        return if (entity != null)
            entity.favouritesMe ?: "" else ""
    }

    // The account type comes from the data store, not from the Room account row.
    suspend fun getAccountType(): String {
        return _dataStoreHelper.getAccountType()
    }


}
