/*
 * Backs a virtual meeting detail screen by loading an access token at creation, then fetching or
 * cancelling the meeting through the repository. User actions become integer codes on
 * actionLiveData for an observer to handle. Both network methods return silently when offline;
 * otherwise they show progress, collect the repository flow and clear progress on success or
 * error.
 */
package com.renvofen.m4marry.ui.main.profiledetail.quaranix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.quaranix.VirtualMeetingDetailItem
import com.renvofen.m4marry.data.repository.QuaraNixRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class QuaraNixDetailViewModel(
    override val repository: QuaraNixRepository,
    private val internetUtils: InternetUtils,
    private val stringHelper: StringHelper
) : BaseViewModel() {

    /**
     * Starts empty and is filled asynchronously, so a read right after construction may still see
     * the empty value.
     */
    var accessToken: String = ""
        private set

    private val actionEvents = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int> get() = actionEvents

    /**
     * Receives each successfully fetched detail item.
     */
    val meetingDetailEvents = MutableLiveData<VirtualMeetingDetailItem>()
    var quaraNixId: String? = null
    var requestId: String? = null

    init {
        loadAccessToken()
    }

    private fun loadAccessToken() {
        viewModelScope.launch {
            accessToken = repository.getAccessToken()
        }
    }

    fun actionBack() {
        // Each action method only writes a fixed code; the observer of actionLiveData decides what
        // it means.
        actionEvents.value = 999
    }

    fun postActionCode3() {
        actionEvents.value = 3
    }

    fun postActionCode9() {
        actionEvents.value = 9
    }

    fun postActionCode6() {
        actionEvents.value = 6
    }

    fun postActionCode8() {
        actionEvents.value = 8
    }

    fun postActionCode7() {
        actionEvents.value = 7
    }

    fun postActionCode5() {
        actionEvents.value = 5
    }

    /**
     * The parameter shadows the requestId property, so the property is not read here; a null
     * argument sends only action=cancel.
     */
    fun cancelVirtualMeeting(requestId: String?) {
        viewModelScope.launch {
            // Offline, the method returns before setting progress or error state, so the user gets
            // no feedback.
            if (!internetUtils.checkForInternet()) {
                return@launch
            }

            val queryParams = HashMap<String, String>()
            requestId?.let {
                queryParams["requestId"] = it
            }
            queryParams["action"] = "cancel"

            setProgressState(true)
            repository.cancelVirtualMeeting(queryParams).collectLatest { result ->
                when (result) {
                    is DataState.Success -> {
                        setProgressState(false)
                        // A successful cancel is reported through the same action stream as the
                        // button codes.
                        actionEvents.value = 10
                    }
                    is DataState.Error -> {
                        setProgressState(false)
                        setErrorMessage(result.message)
                    }
                }
            }
        }
    }

    fun getCurrentMeetingDetails() {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                return@launch
            }

            val queryParams = HashMap<String, String>()
            // If requestId is still null, the request goes out with an empty query map.
            requestId?.let {
                queryParams["requestId"] = it
            }

            setProgressState(true)
            repository.getVirtualMeetingDetail(queryParams).collectLatest { result ->
                when (result) {
                    is DataState.Success -> {
                        setProgressState(false)
                        meetingDetailEvents.value = result.data
                    }
                    is DataState.Error -> {
                        setProgressState(false)
                        setErrorMessage(result.message)
                    }
                }
            }
        }
    }
}
