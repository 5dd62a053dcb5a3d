/*
 * Turns the server's inbox statistics into three-digit count strings for the sent and received
 * sides of the inbox and request tabs, and exposes them through LiveData. loadStatistics fetches a
 * StatisticsResponse through the repository when nothing is cached or a refresh is forced.
 * handleStatisticsResponse then has updateCounts build one InboxSentReceivedCount cache and
 * publishes the raw Statistics. updateInboxCounts and updateRequestCounts read that cache by tab
 * index and post the sent and received strings; with an empty cache they start a load and post
 * nothing, so they must be called again once it finishes. The class also keeps the selected filter
 * items per tab and the current sent or received tab choice.
 */
package com.renvofen.m4marry.ui.main.inbox.communications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.home.Statistics
import com.renvofen.m4marry.data.models.home.StatisticsResponse
import com.renvofen.m4marry.data.models.inbox.InboxSentReceivedCount
import com.renvofen.m4marry.data.repository.InboxRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch

class InboxActivityViewModel constructor(override val repository: InboxRepository) : BaseViewModel() {

    /**
     * Must be assigned before loadStatistics' coroutine runs, because reading an unassigned
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var _stringHelper: StringHelper

    /**
     * Same rule as _stringHelper: it must be assigned before loadStatistics is called.
     */
    lateinit var internetUtils: InternetUtils

    /**
     * Cache of all formatted counts. It stays null until a response with non-null statistics
     * arrives or refreshCounts is called, and the update methods use null as the signal to load.
     */
    private var sentReceivedCount: InboxSentReceivedCount? = null

    // Track selected items for each request type
    val selectedSentItems = HashMap<Int, List<CommonKeyValueModel>>()
    /**
     * Keyed by tab position, like selectedSentItems, and written only by storeSelectedItems.
     */
    val selectedReceivedItems = HashMap<Int, List<CommonKeyValueModel>>()

    private val _statistics = MutableLiveData<Statistics>()
    val statistics: MutableLiveData<Statistics>
        get() = _statistics

    private val _sentCount = MutableLiveData<String>()
    val sentCountData: LiveData<String> = _sentCount

    private val _receivedCount = MutableLiveData<String>()
    val receivedCountData: LiveData<String> = _receivedCount

    private val _sentRequests = MutableLiveData<String>()
    val sentRequestsData: LiveData<String> = _sentRequests

    private val _receivedRequests = MutableLiveData<String>()
    val receivedRequestsData: LiveData<String> = _receivedRequests

    /**
     * Holds the SENT or RECEIVED constant set by selectSentTab or selectReceivedTab.
     */
    val tabSelection = MutableLiveData<String>()

    companion object {
        // Constants for sent and received statuses
        private const val SENT = "SENT"
        private const val RECEIVED = "RECEIVED"
    }

    /**
     * Adds five sent counters, and any missing one counts as 0. Example: sms 1, messages 4,
     * interests 2, mutMatch 0, reminders 3 give 10, shown as "010". The received total below also
     * adds royal match interests, which have no sent counterpart here.
     */
    private fun formatTotalSentCount(statistics: Statistics?): String {
        val smsSent = statistics?.contact?.smsSent?.toInt() ?: 0
        val messagesSent = statistics?.contact?.totalMessagesSend?.toInt() ?: 0
        val interestSent = statistics?.contact?.totalInterestsSend?.toInt() ?: 0
        val mutMatchInterestSent = statistics?.contact?.mutMatchInterests?.totalMutMatchInterestsSend?.toInt() ?: 0
        val reminderSent = statistics?.contact?.totalRemindersSend?.toInt() ?: 0
        val totalItems = smsSent + messagesSent + interestSent + mutMatchInterestSent + reminderSent
        return padToThreeDigits(totalItems.toString())
    }

    private fun formatTotalReceivedCount(statistics: Statistics?): String {
        val smsReceived = statistics?.contact?.smsReceived?.toInt() ?: 0
        val messagesReceived = statistics?.contact?.totalMessagesReceived?.toInt() ?: 0
        val interestReceived = statistics?.contact?.totalInterestsReceived?.toInt() ?: 0
        val mutMatchInterestReceived = statistics?.contact?.mutMatchInterests?.totalMutMatchInterestsReceived?.toInt() ?: 0
        val reminderReceived = statistics?.contact?.totalRemindersReceived?.toInt() ?: 0
        val royalMatchInterestReceived = statistics?.contact?.royaleMatchInterests?.totalRoyalMatchInterestsReceived?.toInt() ?: 0
        val totalItems = smsReceived + messagesReceived + interestReceived + mutMatchInterestReceived + reminderReceived + royalMatchInterestReceived
        return padToThreeDigits(totalItems.toString())
    }

    /**
     * Interests combine plain and mutMatch interests. The received version also adds royal match
     * interests.
     */
    private fun formatInterestsSentCount(statistics: Statistics?): String {
        val interestSent = statistics?.contact?.totalInterestsSend?.toInt() ?: 0
        val mutMatchInterestSent = statistics?.contact?.mutMatchInterests?.totalMutMatchInterestsSend?.toInt() ?: 0
        val totalItems = interestSent + mutMatchInterestSent
        return padToThreeDigits(totalItems.toString())
    }

    private fun formatInterestsReceivedCount(statistics: Statistics?): String {
        val interestReceived = statistics?.contact?.totalInterestsReceived?.toInt() ?: 0
        val mutMatchInterestReceived = statistics?.contact?.mutMatchInterests?.totalMutMatchInterestsReceived?.toInt() ?: 0
        val royalMatchInterestReceived = statistics?.contact?.royaleMatchInterests?.totalRoyalMatchInterestsReceived?.toInt() ?: 0
        val totalItems = interestReceived + mutMatchInterestReceived + royalMatchInterestReceived
        return padToThreeDigits(totalItems.toString())
    }

    /**
     * This formatter and the ones down to formatRequestsReceivedCount each read a single counter,
     * default it to 0 when missing, and pad it.
     */
    private fun formatMessagesSentCount(statistics: Statistics?): String {
        val messagesSent = statistics?.contact?.totalMessagesSend?.toInt() ?: 0
        return padToThreeDigits(messagesSent.toString())
    }

    private fun formatMessagesReceivedCount(statistics: Statistics?): String {
        val messagesReceived = statistics?.contact?.totalMessagesReceived?.toInt() ?: 0
        return padToThreeDigits(messagesReceived.toString())
    }

    private fun formatSmsSentCount(statistics: Statistics?): String {
        val smsSent = statistics?.contact?.smsSent?.toInt() ?: 0
        return padToThreeDigits(smsSent.toString())
    }

    private fun formatSmsReceivedCount(statistics: Statistics?): String {
        val smsReceived = statistics?.contact?.smsReceived?.toInt() ?: 0
        return padToThreeDigits(smsReceived.toString())
    }

    private fun formatRemindersSentCount(statistics: Statistics?): String {
        val reminderSent = statistics?.contact?.totalRemindersSend?.toInt() ?: 0
        return padToThreeDigits(reminderSent.toString())
    }

    private fun formatRemindersReceivedCount(statistics: Statistics?): String {
        val reminderReceived = statistics?.contact?.totalRemindersReceived?.toInt() ?: 0
        return padToThreeDigits(reminderReceived.toString())
    }

    /**
     * The "all requests" count is taken directly from totalRequestSent. It is not the sum of the
     * photo, horoscope, profile update and quaraNix counts.
     */
    private fun formatRequestsSentCount(statistics: Statistics?): String {
        val totalRequestSent = statistics?.contact?.totalRequestSent?.toInt() ?: 0
        return padToThreeDigits(totalRequestSent.toString())
    }

    private fun formatRequestsReceivedCount(statistics: Statistics?): String {
        val totalRequestReceived = statistics?.contact?.totalRequestReceived?.toInt() ?: 0
        return padToThreeDigits(totalRequestReceived.toString())
    }

    /**
     * Adds the plain photo request count to the pending and responded photoPwd counts. Example: 2
     * + 1 + 0 gives "003". The received version also adds the new count.
     */
    private fun formatPhotoRequestsSentCount(statistics: Statistics?): String {
        val photoRequestSent = statistics?.contact?.photoRequestSent?.toInt() ?: 0
        val pendingCount = statistics?.contact?.photoPwdSentRequestsPending?.toInt() ?: 0
        val respondedCount = statistics?.contact?.photoPwdSentRequestsResponded?.toInt() ?: 0
        val totalRequests = photoRequestSent + pendingCount + respondedCount
        return padToThreeDigits(totalRequests.toString())
    }

    private fun formatPhotoRequestsReceivedCount(statistics: Statistics?): String {
        val photoRequestReceived = statistics?.contact?.photoRequestReceived?.toInt() ?: 0
        val newCount = statistics?.contact?.photoPwdReceivedRequestNew?.toInt() ?: 0
        val pendingCount = statistics?.contact?.photoPwdReceivedRequestPending?.toInt() ?: 0
        val respondedCount = statistics?.contact?.photoPwdReceivedRequestResponded?.toInt() ?: 0
        val totalRequests = photoRequestReceived + newCount + pendingCount + respondedCount
        return padToThreeDigits(totalRequests.toString())
    }

    /**
     * Built the same way as the photo counts: plain horoscope requests plus pending and responded,
     * with a new count added on the received side.
     */
    private fun formatHoroscopeSentCount(statistics: Statistics?): String {
        val horoRequestSent = statistics?.contact?.horoRequestSent?.toInt() ?: 0
        val pendingCount = statistics?.contact?.horoscopePwdSentRequestsPending?.toInt() ?: 0
        val respondedCount = statistics?.contact?.horoscopePwdSentRequestsResponded?.toInt() ?: 0
        val totalRequests = horoRequestSent + pendingCount + respondedCount
        return padToThreeDigits(totalRequests.toString())
    }

    private fun formatHoroscopeReceivedCount(statistics: Statistics?): String {
        val horoRequestReceived = statistics?.contact?.horoRequestReceived?.toInt() ?: 0
        val newCount = statistics?.contact?.horoscopePwdReceivedRequestNew?.toInt() ?: 0
        val pendingCount = statistics?.contact?.horoscopePwdReceivedRequestPending?.toInt() ?: 0
        val respondedCount = statistics?.contact?.horoscopePwdReceivedRequestResponded?.toInt() ?: 0
        val totalRequests = horoRequestReceived + newCount + pendingCount + respondedCount
        return padToThreeDigits(totalRequests.toString())
    }

    /**
     * The server string is padded as text without being parsed to a number. A null value falls
     * back to "0" and becomes "000".
     */
    private fun formatPremiumEmptySent(statistics: Statistics?): String {
        return padToThreeDigits(statistics?.contact?.premEmptyRequestSent?:"0")
    }

    private fun formatPremiumEmptyReceived(statistics: Statistics?): String {
        return padToThreeDigits(statistics?.contact?.premEmptyRequestReceived?:"0")
    }

    /**
     * toIntOrNull makes a non-numeric string count as 0 instead of throwing.
     */
    private fun formatQuaraNixSentCount(statistics: Statistics?): String {
        val pendingCount = statistics?.contact?.quaraNixSentRequestPending?.toIntOrNull() ?: 0
        val respondedCount = statistics?.contact?.quaraNixSentRequestResponded?.toIntOrNull() ?: 0
        val totalRequests = pendingCount + respondedCount
        return padToThreeDigits(totalRequests.toString())
    }

    private fun formatQuaraNixReceivedCount(statistics: Statistics?): String {
        val pendingCount = statistics?.contact?.quaraNixReceivedRequestPending?.toIntOrNull() ?: 0
        val respondedCount = statistics?.contact?.quaraNixReceivedRequestResponded?.toIntOrNull() ?: 0
        // This value is added as it stands and is not parsed the way the pending and responded
        // strings are.
        val newCount = statistics?.contact?.quaraNixReceivedRequestNew ?: 0
        val totalRequests = newCount + pendingCount + respondedCount
        return padToThreeDigits(totalRequests.toString())
    }

    /**
     * Pads by string length only. Examples: "7" becomes "007", "42" becomes "042", "1234" is
     * returned unchanged, and an empty string becomes "000".
     */
    private fun padToThreeDigits(value: String): String {
        return when {
            value.length >= 3 -> value
            value.length == 2 -> "0$value"
            value.length == 1 -> "00$value"
            else -> "000"
        }
    }




    /**
     * Skips the fetch when counts are already cached, unless isRefresh is true. Calls made before
     * the first successful response each launch their own fetch, because the cache is filled only
     * in handleStatisticsResponse.
     */
    fun loadStatistics(isRefresh:Boolean=false) {
        if (sentReceivedCount == null || isRefresh) {
            
             viewModelScope.launch {
                 // When offline, only an error message is set. No request is made and the cache is
                 // left as it was.
                 if(!internetUtils.checkForInternet()) {
                     setErrorMessage(_stringHelper.getString(R.string.error_msg_no_internet))
                 }else {
                     // Only Success and Error results are acted on. Any other DataState falls
                     // through with no effect.
                     val response = safeApiCall { getInboxRepository().getStatistics() }
                     if (response is DataState.Success) {
                         handleStatisticsResponse(response.data)
                     } else if (response is DataState.Error) {
                         onStatisticsError(response)
                     }
                 }
             }
        }
    }

    /**
     * Tab mapping: 0 all, 1 interests, 2 messages, 3 SMS, 4 reminders. Any other index posts an
     * empty string to both sides. Example: on tab 1 with 3 plain and 2 mutMatch interests sent,
     * sentCountData becomes "005".
     */
    fun updateInboxCounts(selectedTab: Int) {
        sentReceivedCount?.let { counts ->
            // Update sent count based on selected tab
            _sentCount.value =
                when (selectedTab) {
                    0 -> {
                        counts.allSent
                    }

                    1 -> {
                        counts.interestSent
                    }

                    2 -> {
                        counts.messagesSent
                    }

                    3 -> {
                        counts.smsSent
                    }

                    4 -> {
                        counts.reminderSent
                    }

                    else -> {
                        ""
                    }
                }

            // Update received count based on selected tab
            _receivedCount.value =
                when (selectedTab) {
                    0 -> {
                        counts.allReceived
                    }

                    1 -> {
                        counts.interestReceived
                    }

                    2 -> {
                        counts.messagesReceived
                    }

                    3 -> {
                        counts.smsReceived
                    }

                    4 -> {
                        counts.reminderReceived
                    }

                    else -> {
                        ""
                    }
                }
        }
            ?: run {
                // Load statistics if counts are missing
                loadStatistics()
            }
    }

    /**
     * Tab mapping: 0 all requests, 1 photo/video, 2 horoscope, 3 profile update (the premEmpty
     * counts), 4 quaraNix. Any other index posts an empty string. As in updateInboxCounts, a
     * missing cache triggers a load and leaves both LiveData values untouched.
     */
    fun updateRequestCounts(selectedTabPosition: Int) {
        sentReceivedCount?.let { counts ->
            _sentRequests.value = when (selectedTabPosition) {
                0 -> counts.allRequestsSent
                1 -> counts.photoVideoSent
                2 -> counts.horoscopeSent
                3 -> counts.profileUpdateSent
                4 -> counts.quaraNixSent
                else -> ""
            }

            _receivedRequests.value = when (selectedTabPosition) {
                0 -> counts.allRequestsReceived
                1 -> counts.photoVideoReceived
                2 -> counts.horoscopeReceived
                3 -> counts.profileUpdateReceived
                4 -> counts.quaraNixReceived
                else -> ""
            }
        } ?: run {
            // Load statistics only if counts are not available
            loadStatistics()
        }
    }

    /**
     * Overwrites this tab's entry in both maps, keeping only items whose isSelected is true. A
     * null list is stored as an empty list, so the tab key is always present after the call. Sent
     * selections come from items and received selections from messageSubcategoryList.
     */
    fun storeSelectedItems(
        items: List<CommonKeyValueModel>?,
        selectedTabPosition: Int,
        messageSubcategoryList: List<CommonKeyValueModel>?,
    ) {
        selectedSentItems[selectedTabPosition] = items?.filter { it.isSelected }?: listOf()
        selectedReceivedItems[selectedTabPosition] = messageSubcategoryList?.filter { it.isSelected }?: listOf()
    }



    /**
     * Sets the value synchronously, so it must be called on the main thread.
     */
    fun selectSentTab() {
        tabSelection.value = SENT
    }

    fun selectReceivedTab() {
        tabSelection.value = RECEIVED
    }

    /**
     * If statistics is null, nothing is cached or published. The cache stays as it was, so a null
     * cache leads the next update call to load again. The count LiveData objects are not posted
     * here; they change only when updateInboxCounts or updateRequestCounts runs afterwards.
     */
    private fun handleStatisticsResponse(data: StatisticsResponse) {
        data.statistics?.let { statistics ->
            updateCounts(data)
            _statistics.value = statistics
        }
    }

    private fun onStatisticsError(response: DataState.Error) {

    }

    /**
     * Rebuilds the cache from a response obtained elsewhere. It does not touch the statistics
     * LiveData or any count LiveData.
     */
    fun refreshCounts(data: StatisticsResponse) {
        updateCounts(data)
    }

    /**
     * Replaces the whole cache in one assignment. With null statistics every formatter falls back
     * to 0, so every field becomes "000".
     */
    fun updateCounts(data: StatisticsResponse)
    {
        sentReceivedCount =
            InboxSentReceivedCount(
                allSent = formatTotalSentCount(data.statistics),
                allReceived = formatTotalReceivedCount(data.statistics),
                interestSent = formatInterestsSentCount(data.statistics),
                interestReceived = formatInterestsReceivedCount(data.statistics),
                messagesSent = formatMessagesSentCount(data.statistics),
                messagesReceived = formatMessagesReceivedCount(data.statistics),
                smsSent = formatSmsSentCount(data.statistics),
                smsReceived = formatSmsReceivedCount(data.statistics),
                reminderSent = formatRemindersSentCount(data.statistics),
                reminderReceived = formatRemindersReceivedCount(data.statistics),
                allRequestsSent = formatRequestsSentCount(data.statistics),
                allRequestsReceived = formatRequestsReceivedCount(data.statistics),
                photoVideoSent = formatPhotoRequestsSentCount(data.statistics),
                photoVideoReceived = formatPhotoRequestsReceivedCount(data.statistics),
                horoscopeSent = formatHoroscopeSentCount(data.statistics),
                horoscopeReceived = formatHoroscopeReceivedCount(data.statistics),
                profileUpdateSent = formatPremiumEmptySent(data.statistics),
                profileUpdateReceived = formatPremiumEmptyReceived(data.statistics),
                quaraNixSent = formatQuaraNixSentCount(data.statistics),
                quaraNixReceived = formatQuaraNixReceivedCount(data.statistics),
            )
    }


    /**
     * Returns the repository passed to the constructor. loadStatistics uses it for the fetch.
     */
    fun getInboxRepository():InboxRepository
    {
        return repository
    }



}
