/*
 * Fetches inbox dashboard data from the home API. Each load function returns a cold flow that,
 * when collected, runs one API call through safeApiCall and emits that single DataState result.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.home.InboxRecentResponse
import com.renvofen.m4marry.data.models.home.StatisticsNewResponse
import com.renvofen.m4marry.data.models.home.StatisticsResponse
import com.renvofen.m4marry.data.remote.HomeApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InboxDashBoardRepository(
  private val _homeApi: HomeApi,
  private val _dataStoreHelper: DataStoreHelper,
  private val _mmDao: MastersDAO,
  val _ioDispatcher: CoroutineDispatcher,
) : BaseRepository() {
  /**
   * Expose the injected DataStore helper and DAO through the members BaseRepository declares.
   */
  override val dataStoreHelper: DataStoreHelper
    get() = _dataStoreHelper

  override val roomDao: MastersDAO
    get() = _mmDao

  /**
   * The request runs only when the flow is collected, not when this function is called, so
   * collecting it twice sends two requests.
   */
  suspend fun loadRecentCommunications(): Flow<DataState<InboxRecentResponse>> = flow {
    val response = safeApiCall { _homeApi.getInboxRecentCommunications() }
    emit(response)
  }

  suspend fun loadStatistics(): Flow<DataState<StatisticsResponse>> = flow {
    val response = safeApiCall { _homeApi.getStatistics() }
    emit(response)
  }

  /**
   * The days value is passed to getStatisticsNew unchanged; nothing here checks its format.
   */
  suspend fun loadStatisticsNew(days: String): Flow<DataState<StatisticsNewResponse>> = flow {
    val response = safeApiCall { _homeApi.getStatisticsNew(days) }
    emit(response)
  }

}
