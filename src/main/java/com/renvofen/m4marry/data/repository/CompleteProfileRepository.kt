/*
 * Serves country and height pick lists from master data cached in Room, and loads home news from
 * the profile-completion API through safeApiCall. Each list getter reads the whole master record
 * again and hands it to MastersDataMapper.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.remote.CompleteProfileApi

import kotlinx.coroutines.CoroutineDispatcher

class CompleteProfileRepository
constructor(private val _completeApi: CompleteProfileApi, private val _dataStoreHelper: DataStoreHelper, private val _appDao: MastersDAO, val _ioDispatcher: CoroutineDispatcher) :
    BaseRepository() {

    override val dataStoreHelper: DataStoreHelper
        get() = _dataStoreHelper

    override val roomDao: MastersDAO
        get() = _appDao

    // This reads only the local database and makes no network call, so the list reflects whatever
    // master data was last stored.
    suspend fun getCountries(): ArrayList<CommonKeyValueModel> {
        val masterData = _appDao.getMasterData()
        return MastersDataMapper.countries(masterData)
    }

    suspend fun getHeight(): ArrayList<CommonKeyValueModel> {
        val masterData = _appDao.getMasterData()
        return MastersDataMapper.heightList(masterData)
    }

    suspend fun loadHome() = safeApiCall {
        _completeApi.getNews()
    }

}
