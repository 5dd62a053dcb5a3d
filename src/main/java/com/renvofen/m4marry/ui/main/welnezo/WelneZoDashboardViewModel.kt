/*
 * Loads dashboard counts and account details for a screen and exposes them through LiveData.
 * fetchDashboardCount checks connectivity and calls the repository through safeApiCall. It then
 * either turns the counts into zero-padded strings for dashboard or sends the error to the base
 * error message. Progress is switched on before the call and off again on the no-internet, success
 * and error paths. fetchMyProfile loads the profile remotely and, on success, calls
 * fetchWelneZoData to rebuild userDetails from repository data, while the postAction methods only
 * publish integer codes for an observer.
 */
package com.renvofen.m4marry.ui.main.welnezo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.welnezo.DashboardCountDto
import com.renvofen.m4marry.data.models.welnezo.DashboardModel
import com.renvofen.m4marry.data.models.myaccount.UserDetails
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch

class WelneZoDashboardViewModel(
    val _repository: MyAccountRepository
) : BaseViewModel() {

    /**
     * Both helpers are lateinit and must be assigned before any fetch method runs, or the first
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var internetUtils: InternetUtils

    lateinit var stringHelper: StringHelper

    /**
     * Receives the codes 999, 1, 2 and 3 from the action methods below.
     */
    private val actionMutable = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int>
        get() = actionMutable

    private val userDetailsMutable = MutableLiveData<UserDetails>()
    val userDetails: LiveData<UserDetails>
        get() = userDetailsMutable

    private val dashboardMutable = MutableLiveData<DashboardModel>()
    val dashboard: LiveData<DashboardModel>
        get() = dashboardMutable

    override val repository: MyAccountRepository get() = _repository

    /**
     * Network errors get a localized message; any other error must carry a non-null message,
     * because the !! throws otherwise. Progress is cleared in both cases.
     */
    private fun showError(e: DataState.Error) {
        if (e.isNetworkError) {
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        } else {
            setErrorMessage(e.message!!)
        }
        setProgressState(false)
    }

    private fun showDashboardCount(dto: DashboardCountDto) {
        // Total of read, unread and awaiting-reply messages
        val read = dto.messageCount?.read ?: 0
        val unread = dto.messageCount?.unread ?: 0
        val messageCount = read + unread
        val awaitingReply = dto.messageCount?.awaitingReply ?: 0
        val messageCountWithReply = messageCount + awaitingReply

        var viewed = dto.contactViewed ?: ""
        val totalShortListed = dto.shortListProfileCount?.total ?: 0
        // A null contactViewed becomes an empty string, and a value shorter than two characters
        // gets a leading zero, so "7" shows as "07" and null shows as "0".
        viewed = if (viewed.length < 2) "0$viewed" else dto.contactViewed ?: ""

        // Counts below ten are padded to two digits: 4 shortlisted gives "04", while 12 stays
        // "12".
        val shortListedCount: String = if (totalShortListed < 10) {
            "0$totalShortListed"
        } else {
            totalShortListed.toString()
        }

        // With read 3, unread 2 and awaitingReply 4 the sum is 9, shown as "09".
        val messageCountString: String = if (messageCountWithReply < 10) {
            "0$messageCountWithReply"
        } else {
            messageCountWithReply.toString()
        }

        val dashboardModel = DashboardModel(
            contactViewed = viewed,
            shortlisted = shortListedCount,
            messageCount = messageCountString
        )
        dashboardMutable.value = dashboardModel

        setProgressState(false)
    }

    fun fetchDashboardCount() {
        setProgressState(true)
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }
            // Success hands the data to showDashboardCount and Error goes to showError; each of
            // them clears the progress flag set above.
            val state = safeApiCall { _repository.getDashboardCount() }
            when (state) {
                is DataState.Success -> {
                    showDashboardCount(state.data)
                }
                is DataState.Error -> {
                    showError(state)
                }
            }
        }
    }

    fun fetchWelneZoData() {
        viewModelScope.launch {
            // Runs without a connectivity check; null fields become empty strings and
            // packageValidity is substituted into the text_valid_till format string.
            val localUserDetails = _repository.getWelneZoData()
            val validTill = stringHelper.getString(R.string.text_valid_till)
            val details = UserDetails(
                "",
                packageValidity = String.format(validTill, localUserDetails.packageValidity ?: ""),
                contactViews = localUserDetails.contactViews ?: "",
                smsViews = localUserDetails.smsViews ?: ""
            )
            userDetailsMutable.value = details
        }
    }

    fun fetchMyProfile() {
        viewModelScope.launch {
            // Unlike fetchDashboardCount, this path never changes the progress state.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            val resp = safeApiCall { _repository.loadMyProfile() }
            // Only a successful load leads to a userDetails update; any other result produces no
            // message or update.
            if (resp is DataState.Success) {
                fetchWelneZoData()
            }
        }
    }

    fun actionBack() {
        // Observers must match these exact integer values.
        actionMutable.value = 999
    }

    fun postActionThree() {
        actionMutable.value = 3
    }

    fun postActionOne() {
        actionMutable.value = 1
    }

    fun postActionTwo() {
        actionMutable.value = 2
    }


}
