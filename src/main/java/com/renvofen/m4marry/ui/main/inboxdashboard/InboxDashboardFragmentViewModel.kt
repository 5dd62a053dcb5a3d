/*
 * Backs the inbox dashboard screen by loading four things at once when it is created: general
 * statistics, type "1" and type "7" new-style statistics, and recent inbox items. Each load
 * collects a repository flow on the IO dispatcher and publishes results through LiveData with
 * postValue. Any Error state goes to onApiError. Both new-style results are also cached, so
 * selectStatistics can switch the shared statisticsNewLiveData between them without another
 * request.
 */
package com.renvofen.m4marry.ui.main.inboxdashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.home.InboxItem
import com.renvofen.m4marry.data.models.home.StatisticsNewResponse
import com.renvofen.m4marry.data.models.home.StatisticsResponse
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.InboxDashBoardRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InboxDashboardFragmentViewModel(val inboxRepository: InboxDashBoardRepository) :
    BaseViewModel() {

    override val repository: BaseRepository
        get() = inboxRepository

    private val _inboxItems = MutableLiveData<List<InboxItem>>()
    val inboxItems: LiveData<List<InboxItem>> = _inboxItems

    private val _statistics = MutableLiveData<StatisticsResponse>()
    val statistics: LiveData<StatisticsResponse> = _statistics

    private val _statisticsNewLiveData = MutableLiveData<StatisticsNewResponse>()
    val statisticsNewLiveData: LiveData<StatisticsNewResponse> = _statisticsNewLiveData

    /**
     * Both caches start as default instances, so selecting before a load succeeds posts an empty
     * response rather than null.
     */
    private var statisticsNewResponse = StatisticsNewResponse()
    private var statisticsLastWeekResponse = StatisticsNewResponse()

    init {
        viewModelScope.launch {
            // The four loads start together and run in parallel. The awaits below only keep this
            // launch open until all of them finish; their order does not change when each result
            // arrives.
            val asyncLoadStatistics = async(Dispatchers.IO) { loadStatistics() }
            val asyncOldLoadStatistics = async(Dispatchers.IO) { loadStatisticsNew("1") }
            val asyncWeeklyLoadStatistics = async(Dispatchers.IO) { loadStatisticsLastWeek("7") }
            val asyncLoadRecentCommunications = async(Dispatchers.IO) { fetchRecentCommunications() }

            asyncLoadStatistics.await()
            asyncOldLoadStatistics.await()
            asyncWeeklyLoadStatistics.await()
            asyncLoadRecentCommunications.await()
        }
    }

    /**
     * Most codes map to themselves, but "royalInterest" becomes "royal". An "interest" item whose
     * reminder is true becomes "interestReminder", so that branch must come before the plain
     * "interest" one. A null or false reminder falls through to "interest", and any unknown code
     * yields "".
     */
    fun sectionLabel(item: InboxItem) = when {
        item.sectionCode == "rightMatchInterest" -> "rightMatchInterest"
        item.sectionCode == "royalInterest" -> "royal"
        item.sectionCode == "message" -> "message"
        item.sectionCode == "sms" -> "sms"
        item.sectionCode == "messageReminder" -> "messageReminder"
        item.sectionCode == "photopassword" -> "photopassword"
        item.sectionCode == "uploadphoto" -> "uploadphoto"
        item.sectionCode == "horoscope" -> "horoscope"
        item.sectionCode == "horoscopepassword" -> "horoscopepassword"
        item.sectionCode == "profileUpdates" -> "profileUpdates"
        item.sectionCode == "interest" && item.reminder == true -> "interestReminder"
        item.sectionCode == "interest" -> "interest"
        item.sectionCode == "quaranix" -> "quaranix"
        else -> ""
    }

    /**
     * Re-posts one of the cached objects rather than fetching again. For example, true shows the
     * type "7" snapshot and false restores the type "1" one.
     */
    fun selectStatistics(lastWeek: Boolean) {
        when {
            lastWeek -> _statisticsNewLiveData.postValue(statisticsLastWeekResponse)
            else -> _statisticsNewLiveData.postValue(statisticsNewResponse)
        }
    }

    private suspend fun fetchRecentCommunications() {
        return withContext(Dispatchers.IO) {
            inboxRepository.loadRecentCommunications()
                .collectLatest { dataState ->
                    when (dataState) {
                        is DataState.Success -> {
                            // A null payload or inbox posts nothing, so the previous list stays.
                            // Null entries are dropped before posting.
                            dataState.data?.inbox?.let {
                                _inboxItems.postValue(it.filterNotNull())
                            }
                        }
                        is DataState.Error -> onApiError(dataState)
                    }
                }
        }
    }

    private suspend fun loadStatistics() {
        withContext(Dispatchers.IO) {
            // The spinner is turned on before the request. This method clears it only on Success
            // and leaves it unchanged on Error.
            progressLiveData.postValue(true)
            inboxRepository.loadStatistics()
                .collectLatest { dataState ->
                    when (dataState) {
                        is DataState.Success -> {
                            progressLiveData.postValue(false)
                            _statistics.postValue(dataState.data)
                        }
                        is DataState.Error -> onApiError(dataState)
                    }
                }
        }
    }

    private suspend fun loadStatisticsLastWeek(type: String) {
        withContext(Dispatchers.IO) {
            inboxRepository.loadStatisticsNew(type).collectLatest { dataState ->
                when (dataState) {
                    is DataState.Success -> {
                        // Only cached, never posted here. The type "7" data becomes visible only
                        // through selectStatistics(true).
                        statisticsLastWeekResponse = dataState.data
                    }
                    is DataState.Error -> onApiError(dataState)
                }
            }
        }
    }

    private suspend fun loadStatisticsNew(type: String) {
        withContext(Dispatchers.IO) {
            inboxRepository.loadStatisticsNew(type)
                .collectLatest { dataState ->
                    when (dataState) {
                        is DataState.Success -> {
                            // Posting as well as caching makes type "1" the statistics shown
                            // first, without the screen having to call selectStatistics.
                            _statisticsNewLiveData.postValue(dataState.data)
                            statisticsNewResponse = dataState.data
                        }
                        is DataState.Error -> onApiError(dataState)
                    }
                }
        }
    }
}
