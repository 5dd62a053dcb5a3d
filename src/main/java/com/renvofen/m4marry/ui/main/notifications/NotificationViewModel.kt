/*
 * Supplies a notification screen with paged notifications, sets each notification's section and
 * direction from its topic, and runs network calls for the topic list and for marking items read.
 * getNotifications passes the current filters map and internetUtils to the repository and caches
 * the paging flow in viewModelScope. internetUtils is lateinit and must be assigned before
 * getNotifications, fetchNotificationTopics or readNotification runs. The postAction methods and
 * actionBack push integer codes into one LiveData that the UI observes. The topic list is fetched
 * over the network only while it is still empty.
 */
package com.renvofen.m4marry.ui.main.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.notifications.NotificationTimeline
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class NotificationViewModel(
    val stringHelper: StringHelper,
    val _repository: MyAccountRepository,
) : BaseViewModel() {

    /**
     * Carries UI action codes: 1 to 6 from the postAction methods and 999 from actionBack. Setting
     * value requires the main thread.
     */
    private val actionEvent = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int> = actionEvent

    private val topicsMutable = MutableLiveData<ArrayList<NotificationTimeline>>()
    private val topicsLiveData: LiveData<ArrayList<NotificationTimeline>> = topicsMutable

    /**
     * Read on every getNotifications call and starts with type "0"; change it before calling
     * getNotifications so a new flow picks it up.
     */
    var filters = hashMapOf("type" to "0")
    /**
     * Filled by fetchNotificationTopics. getTopicList returns this same list instance, so callers
     * see later changes to it.
     */
    private val topics = arrayListOf<CommonKeyValueImageModel>()

    lateinit var internetUtils: InternetUtils

    /**
     * Each call builds a new flow from the current filters. cachedIn keeps loaded pages across
     * collectors until the ViewModel is cleared.
     */
    fun getNotifications(): Flow<PagingData<NotificationTimeline>> {
        return _repository.getNotificationsByPages(internetUtils, stringHelper = stringHelper, hash = filters)
            .cachedIn(viewModelScope)
    }

    /**
     * Changes the given item in place and returns the same object. Topics not matched here pass
     * through unchanged. Example: "sendInterest" with an empty id and messageId "42" gets section
     * "interest", sendReceive "RECEIVED" and threadId "42".
     */
    fun updateTimeline(item: NotificationTimeline): NotificationTimeline {
        when (item.topicIdentifier) {
            "sentNewMessage", "sentReplyMessage" -> {
                // Message and reminder topics set only section and leave sendReceive and threadId
                // as they arrived.
                item.section = "message"
            }

            "sendInterest" -> {
                item.section = "interest"
                item.sendReceive = "RECEIVED"
                // Interest topics take the thread from id, while horoscope and photo topics take
                // it from actionId. Both fall back to messageId when the first value is empty.
                item.threadId = item.id.ifEmpty { item.messageId }
            }

            "acceptInterest", "declineInterest" -> {
                item.section = "interest"
                item.sendReceive = "SENT"
                item.threadId = item.id.ifEmpty { item.messageId }
            }

            "sentMessageReminder" -> {
                item.section = "messageReminder"
            }

            "interestReminder" -> {
                item.section = "interestReminder"
                item.sendReceive = "RECEIVED"
                item.threadId = item.id.ifEmpty { item.messageId }
            }

            "sendMutMatchInterest" -> {
                item.section = "rightMatchInterest"
                item.sendReceive = "RECEIVED"
            }

            "horoscopeUpload" -> {
                item.section = "horoscope"
                item.sendReceive = "RECEIVED"
                item.threadId = item.actionId.ifEmpty { item.messageId }
            }

            "horoscopeUploadComplete" -> {
                item.section = "horoscopeUploadComplete"
                item.sendReceive = "SENT"
            }

            "horoscopePassword", "horoscopePasswordReply", "horoscopePasswordCancelled" -> {
                item.section = "horoscopepassword"
                item.sendReceive = "RECEIVED"
                item.threadId = item.actionId.ifEmpty { item.messageId }
                // RECEIVED is set first and then replaced by SENT for the reply and cancelled
                // variants, so only the plain request stays RECEIVED.
                if (item.topicIdentifier != "horoscopePassword") {
                    //sent items
                    item.sendReceive = "SENT"
                }
            }

            "photoUpload" -> {
                item.section = "uploadphoto"
                item.sendReceive = "RECEIVED"
                item.threadId = item.actionId.ifEmpty { item.messageId }
            }

            "photoUploadComplete" -> {
                item.section = "photoUploadComplete"
                item.sendReceive = "SENT"
            }

            "photoPassword", "photoPasswordReply", "photoPasswordCancelled" -> {
                item.section = "photopassword"
                item.sendReceive = "RECEIVED"
                item.threadId = item.actionId.ifEmpty { item.messageId }
                if (item.topicIdentifier != "photoPassword") {
                    //sent items
                    item.sendReceive = "SENT"
                }
            }


            "premEmptyRequest" -> {
                item.section = "profileUpdates"
                item.sendReceive = "RECEIVED"
            }

            "premEmptyRespond" -> {
                item.section = "premEmptyRespond"
            }

            "sentQuaranixRequest", "declineQuaranixRequest", "acceptQuaranixRequest", "cancelQuaranixRequest" -> {
                item.section = "quaranix"
                // Only sentQuaranixRequest is RECEIVED; accept, decline and cancel stay SENT.
                item.sendReceive = "SENT"
                if (item.topicIdentifier == "sentQuaranixRequest") {
                    item.sendReceive = "RECEIVED"
                }
                // Flags every quaranix topic, whatever its direction.
                item.isFromQuaraNix = true
            }
        }
        return item
    }

    fun actionBack() {
        actionEvent.value = 999
    }

    fun postAction1() {
        actionEvent.value = 1
    }

    fun postAction2() {
        actionEvent.value = 2
    }

    fun postAction3() {
        actionEvent.value = 3
    }

    fun postAction4() {
        actionEvent.value = 4
    }

    fun postAction5() {
        actionEvent.value = 5
    }

    fun postAction6() {
        actionEvent.value = 6
    }

    /**
     * Loads topics once and maps each tid and name to strings in a key-value model. A failed call
     * is ignored without an error message.
     */
    fun fetchNotificationTopics() {
        viewModelScope.launch {
            // An error or a response with no topics leaves the list empty, so a later call fetches
            // again.
            if (topics.isNotEmpty()) {
                return@launch
            }

            // With no connection, an error message is set and the list stays empty.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }

            val result = safeApiCall {
                _repository.getNotificationTopics()
            }
            when (result) {
                is DataState.Success -> {
                    // Clearing first means only the topics from this response remain.
                    topics.clear()
                    result.data.topics?.forEach {
                        val commonKeyValueImageModel =
                            CommonKeyValueImageModel(it.tid.toString(), it.name.toString())
                        topics.add(commonKeyValueImageModel)
                    }
                }

                is DataState.Error -> {

                }
            }
        }
    }

    fun getTopicList(): ArrayList<CommonKeyValueImageModel> {
        return topics
    }

    /**
     * Marks one notification read. If that succeeds and permAction is true, it also reloads the
     * account, and the reload result is discarded. Apart from the offline check, failures set no
     * message.
     */
    fun readNotification(messageId: String, permAction: Boolean) {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            val result = safeApiCall {
                _repository.readNotification(messageId)
            }
            when (result) {
                is DataState.Success -> {
                    if (permAction) {
                        result.let {
                            safeApiCall {
                                _repository.loadMyAccount()
                            }
                        }
                    }
                }

                is DataState.Error -> {

                }
            }
        }
    }

    /**
     * Gives the base class the same repository that was passed to the constructor.
     */
    override val repository: MyAccountRepository get() {
        return _repository
    }

    companion object
}
