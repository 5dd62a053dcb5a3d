/*
 * Returns success stories from the locally stored JSON when it is recent, and otherwise loads them
 * over the network through the base class's apiCall. The stored copy is parsed with Gson and
 * marked as loaded from cache before the freshness check. A cached result arrives through its own
 * short flow, so callers get a Flow either way.
 */
package app.home.domain

import com.google.gson.Gson
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.successstory.StoriesHomeResponse
import com.renvofen.m4marry.data.repository.HomeRepository
import com.renvofen.m4marry.ui.base.BaseUseCase
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.LoggerUtils.traceLog
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoadSuccessStoriesUseCase(
    val homeRepository: HomeRepository,
    private val internetUtils: InternetUtils,
    private val stringHelper: StringHelper
) :
    BaseUseCase() {

    override fun getInternetUtils(): InternetUtils = internetUtils

    override fun getStringHelper(): StringHelper = stringHelper

    suspend fun execute() : Flow<DataState<StoriesHomeResponse>>{
        // A missing timestamp becomes 0, which fails the later > 0 test and forces a network load.
        val updatedTimeStamp = homeRepository.successStoriesUpdatedTimeStamp() ?: 0L
        val currentTimeStamp = System.currentTimeMillis()
        val timeDifference = currentTimeStamp - updatedTimeStamp
        traceLog("LoadSuccessStoriesUseCase updatedTimeStamp = $updatedTimeStamp currentTimeStamp = $currentTimeStamp  timeDifference = $timeDifference")

        // Gson returns null for null or empty JSON, and that null also sends execution to the
        // network path.
        val storedRes = Gson().fromJson(
            homeRepository.successStoriesLocalList(),
            StoriesHomeResponse::class.java
        )
        storedRes?.loadedFromCache = true
        // Cached stories are reused for up to 15 minutes
        if (storedRes != null && updatedTimeStamp > 0 && timeDifference < 900000L){
            return flow {
                // The cached result is emitted after a 500 ms pause rather than at once.
                delay(500)
                emit(DataState.Success(storedRes))
            }
        }
        return apiCall {
            homeRepository.loadSuccessStories()
        }
    }
}
