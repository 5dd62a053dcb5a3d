/*
 * View model for a single inbox conversation screen: it loads a thread's messages, maps them to
 * list items, and sends messages, replies and reminders into that thread. fetchMessages stores the
 * thread id that later sends reuse, and each successful send or profile activation calls
 * fetchMessages again so the list refreshes. The screen observes LiveData for the message list,
 * chat settings, progress, character counters and numeric action codes, while errors and server
 * info texts go through setErrorMessage. The partner fields of each item come from whatever
 * setDetails last stored, and internetUtils and stringHelper must be assigned before any call that
 * reads them.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.welnezo.MessagesModel
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsUiModel
import com.renvofen.m4marry.data.models.inbox.details.MessageDetailsDto
import com.renvofen.m4marry.data.models.inbox.details.MessageDetailsUiModel
import com.renvofen.m4marry.data.repository.AccountSettingsRepository
import com.renvofen.m4marry.data.repository.InboxRepository
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InboxMessagesViewModel(
    _repository: InboxRepository,
    _accountSettingsRepository: AccountSettingsRepository,
    _myAccountRepository: MyAccountRepository,
    _ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException, so every network method depends on it being set first.
     */
    lateinit var internetUtils: InternetUtils

    lateinit var stringHelper: StringHelper

    val inboxRepository = _repository
    val accountSettingsRepository = _accountSettingsRepository
    val myAccountRepository = _myAccountRepository
    private val ioDispatcher = _ioDispatcher

    /**
     * The base class's repository points at the same instance as inboxRepository.
     */
    override val repository = inboxRepository

    /**
     * Set by fetchMessages before its internet check, so it is kept even when that fetch is
     * aborted offline; sends treat null as an empty string and then stop without calling the
     * server.
     */
    private var threadId: String? = null
    private var inboxDetails: InboxDetailsUiModel? = null
    private var messageDetails: MessageDetailsDto? = null
    /**
     * Loaded from the repository only while still empty, on the first successful fetch, and reused
     * for every later fetch.
     */
    private var userThumb = ""

    /**
     * Action codes in use: 1 when the user goes back, 2 when a fetched thread has no messages.
     */
    private val actionSource = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int> get() = actionSource

    private val messagesSource = MutableLiveData<ArrayList<MessagesModel>>()
    /**
     * Each fetch assigns the same messages list object, which is cleared and refilled in place, so
     * observers always receive one shared mutable list.
     */
    val messagesLiveData3: LiveData<ArrayList<MessagesModel>> get() = messagesSource

    private val messageDetailsSource = MutableLiveData<MessageDetailsUiModel>()
    val messageDetailsLiveData: LiveData<MessageDetailsUiModel> get() = messageDetailsSource

    private val progressStateSource = MutableLiveData<Boolean>()
    val progressStateLiveData: LiveData<Boolean> get() = progressStateSource

    private val charCountSource = MutableLiveData<String>()
    val charCountLiveData: LiveData<String> get() = charCountSource

    private val reminderCountSource = MutableLiveData<String>()
    val reminderCountLiveData: LiveData<String> get() = reminderCountSource

    /**
     * Both texts are trimmed of trailing whitespace before validation and sending, so a message of
     * only spaces counts as empty.
     */
    var messageText = ""
    var reminderText = ""

    private val messages = ArrayList<MessagesModel>()

    /**
     * Progress is cleared by onMessageSuccess inside its own coroutine or by handleFetchError;
     * other DataState results leave it unchanged.
     */
    fun fetchMessages(threadId: String) {
        this.threadId = threadId
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.txt_no_internet))
                setProgressState(false)
                return@launch
            }
            setProgressState(true)
            val apiCall = safeApiCall {
                inboxRepository.getMessages(threadId)
            }

            when (apiCall) {
                is DataState.Success -> onMessageSuccess(apiCall.data)
                is DataState.Error -> handleFetchError(apiCall)
                else -> {}
            }
        }
    }

    /**
     * Takes the TextWatcher onTextChanged parameters but reads only s; for example 120 characters
     * produce "120/500", and reaching 500 also shows the limit error, although validateMessage
     * rejects only lengths above 500.
     */
    fun onMessageChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val message = s.toString()
        println("InboxMessagesViewModel onMessageChanged : $message")
        val len = message.length
        charCountSource.value = "$len/500"
        if (len >= 500)
            setErrorMessage(stringHelper.getString(R.string.txt_char_limit_error))
    }

    fun onReminderChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val reminder = s.toString()
        println("InboxMessagesViewModel onReminderChanged : $reminder")
        val len = reminder.length
        reminderCountSource.value = "$len/500"
        if (len >= 500)
            setErrorMessage(stringHelper.getString(R.string.txt_char_limit_error))
    }

    /**
     * The reply id comes from the first item currently in the list, or "0" when the list is null
     * or empty; "0" is later tracked as a new message and anything else as a reply.
     */
    fun sendMessage() {
        val thread = threadId ?: ""
        val messages = messagesLiveData3.value
        val reply = if (!messages.isNullOrEmpty()) validString(messages[0].replyId) else "0"
        viewModelScope.launch {
            val msg = messageText.trimEnd().toString()
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.txt_no_internet))
                progressStateSource.postValue(false)
                return@launch
            }
            progressStateSource.postValue(true)
            // Progress is already shown at this point, so it is posted back to false before
            // returning, with no error message.
            if (msg.isEmpty() || reply == "" || thread == "") {
                progressStateSource.postValue(false)
                return@launch
            }
            val apiCall = safeApiCall {
                inboxRepository.sendMessage(
                    thread,
                    hashMapOf("textMessage" to msg, "replyId" to reply)
                )
            }
            // A successful send records the tracking event before onMessageSent refetches the
            // thread.
            when (apiCall) {
                is DataState.Success -> {
                    if (reply == "0")
                        LensTracker.trackCommunicationEvent(this, "Sent Message", thread)
                    else
                        LensTracker.trackCommunicationEvent(this, "Replied Message", thread)
                    onMessageSent(apiCall.data)
                }
                is DataState.Error -> onSendError(apiCall)
                else -> {}
            }
        }
    }

    /**
     * Uses the first list item's id as the message id and the thread id as the request id; unlike
     * sendMessage, it checks these before showing progress.
     */
    fun sendReminder() {
        val thread = threadId ?: ""
        val messages = messagesLiveData3.value
        val messageId = if (!messages.isNullOrEmpty()) validString(messages[0].id) else ""
        val id = thread
        viewModelScope.launch {
            val msg = reminderText.trimEnd().toString()
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.txt_no_internet))
                setProgressState(false)
                return@launch
            }
            if (msg == "" || messageId == "" || id == "") {
                setProgressState(false)
                return@launch
            }
            setProgressState(true)
            val apiCall = safeApiCall {
                inboxRepository.sendReminder(
                    id,
                    hashMapOf("reminderText" to msg, "messageId" to messageId)
                )
            }
            when (apiCall) {
                is DataState.Success -> onMessageSent(apiCall.data)
                is DataState.Error -> onSendError(apiCall)
                else -> {}
            }
        }
    }

    /**
     * Checks run in order: empty text, emoji, length above 500, then the matching send; only the
     * emoji scan moves to ioDispatcher, and the send starts only after every check passes.
     */
    fun validateMessage(reminder: Boolean) {
        viewModelScope.launch {
            val reminderStr = if (reminder) reminderText else messageText
            val messageStr = reminderStr.trimEnd().toString()

            if (messageStr.isEmpty()) {
                setErrorMessage(stringHelper.getString(R.string.message_cant_be_empty))
                return@launch
            }
            val hasEmoji = checkHasEmoji(messageStr)
            when {
                hasEmoji -> setErrorMessage(stringHelper.getString(R.string.txt_error_emoji))
                messageStr.length > 500 -> setErrorMessage(stringHelper.getString(R.string.txt_char_limit_error))
                reminder -> sendReminder()
                else -> sendMessage()
            }
        }
    }

    fun actionBack() {
        actionSource.value = 1
    }

    /**
     * Marks the profile as active; on success it reloads profile and account one after the other,
     * ignores their results, then shows the server message and refetches the thread.
     */
    fun activeProfileApi() {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }
            setProgressState(true)
            val apiCall =
                safeApiCall { accountSettingsRepository.profileStatus("active", "") }
            when (apiCall) {
                is DataState.Success -> {
                    safeApiCall { myAccountRepository.loadMyProfile() }
                    safeApiCall { myAccountRepository.loadMyAccount() }
                    onProfileResponse(apiCall.data)
                }
                is DataState.Error -> handleProfileError(apiCall)
                else -> {}
            }
        }
    }

    /**
     * Stops at the first matching char, so an empty string returns false; characters outside the
     * basic plane are stored as surrogate pairs and therefore always match.
     */
    private fun hasEmoji(string: String): Boolean {
        string.length.let {
            for (i in 0 until it) {
                // SURROGATE (19) and OTHER_SYMBOL (28) characters are treated as emoji
                val type = Character.getType(string[i])
                if (type == 19 || type == 28)
                    return true
            }
        }
        return false
    }

    /**
     * Awaiting async right away gives the same result as calling hasEmoji directly on
     * ioDispatcher.
     */
    private suspend fun checkHasEmoji(text: String) = withContext(ioDispatcher) {
        async { hasEmoji(text) }.await()
    }

    /**
     * A null message shows nothing; progress is cleared in both cases.
     */
    private fun handleProfileError(de: DataState.Error) {
        if (de.message != null)
            setErrorMessage(de.message)
        setProgressState(false)
    }

    /**
     * Network errors get a fixed localized text; otherwise the server message is required to be
     * non-null, because the !! throws NullPointerException on null.
     */
    private fun handleFetchError(de: DataState.Error) {
        if (de.isNetworkError)
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        else
            setErrorMessage(de.message!!)
        setProgressState(false)
    }

    /**
     * Starts a new coroutine and returns at once, so the list, the empty action and progress are
     * all set later on the main scope; bindChatSettings runs in its own coroutine alongside.
     */
    private suspend fun onMessageSuccess(data: MessageDetailsDto) {
        viewModelScope.launch {

            if (userThumb == "")
                userThumb = inboxRepository.userThumb()

            messageDetails = data
            bindChatSettings(data)
            messages.clear()

            data.messages?.let { list ->
                for (msgModel in list) {

                    val txtSent: String
                    val isMine: Boolean
                    // Only sender "self" counts as own. Anything else, including null, is shown as
                    // received with itemType 2.
                    if (msgModel.sender == "self"  //own message
                    ) {
                        txtSent = stringHelper.getString(R.string.txt_sent_on)
                        isMine = true
                    } else {
                        txtSent = stringHelper.getString(R.string.txt_received_on)
                        isMine = false
                    }

                    val text = msgModel.messageText?.trimEnd()?.toString() ?: ""
                    val time = txtSent + msgModel.sentDate?.trimEnd()?.toString()

                    // Produces the localized reminder label, " : " and the trimmed text, or an
                    // empty string when the reminder text does not pass isValidString.
                    val reminderText =
                        if (isValidString(msgModel.reminderText))
                            stringHelper.getString(R.string.txt_reminder) + " : " + validString(
                                msgModel.reminderText?.trimEnd()?.toString()
                            ) else ""

                    messages.add(
                        MessagesModel(
                            message = text,
                            timeStamp = time,
                            reminderText = reminderText,
                            id = validString(msgModel.id),
                            itemType = if (isMine) 1 else 2,
                            replyId = validString(msgModel.replyId),
                            userThumb = userThumb,
                            partnerThumb = validString(inboxDetails?.imageUrl),
                            userGender = when (inboxDetails?.genderMale) {
                                // With a male partner, own messages get 2 and partner messages 1;
                                // with genderMale false it is the reverse, and unknown partner
                                // gender gives -1 for every item.
                                true -> if (isMine) 2 else 1
                                false -> if (isMine) 1 else 2
                                else -> -1
                            },
                            isPartnerPhotoProtected = inboxDetails?.photoProtected ?: false
                        )
                    )
                }
            }

            // When the thread is empty the LiveData is not reassigned, but its value is this same
            // now-cleared list, so sendMessage then falls back to reply id "0".
            if (messages.size > 0)
                messagesSource.value = messages
            else
                actionSource.value = 2  //show empty

            //show messageLimitExceed msg
            if (data.messageLimitExceed == true)
                // Shown only when the flag is exactly true; null or false shows nothing.
                setErrorMessage(stringHelper.getString(R.string.txt_message_limit_exceeded))

            setProgressState(false)
        }
    }

    /**
     * Null flags count as false. For example showTextbox true with canSentReminder true shows the
     * text box and hides the reminder, while showTextbox null with canSentReminder true offers the
     * reminder instead.
     */
    private fun bindChatSettings(data: MessageDetailsDto) {
        viewModelScope.launch {

            val showEditor = data.showTextbox ?: false
            val showForwardBind = data.showReply ?: false
            val showReminder = data.canSentReminder

            //reminder is offered only while the text box is not shown
            val showReminderBind =
                if (data.showTextbox == null || data.showTextbox == false)
                    showReminder != null && showReminder
                else
                    false

            // The reminder hint wins whenever canSentReminder is true, even when the reminder
            // option itself is hidden because the text box is shown.
            val warningMessage: String =
                if (data.canSentReminder == true)
                    stringHelper.getString(R.string.txt_can_send_message_reminder)
                else data.infoText ?: ""

            val messageDetails = MessageDetailsUiModel(
                showTextBox = showEditor,
                canSendReminder = showReminderBind,
                showReply = showForwardBind,
                infoMessage = warningMessage
            )

            // Only the exact status "hidden" sets this flag.
            messageDetails.profileStatusHidden = (data.profileStatus == "hidden")
            messageDetailsSource.value = messageDetails
        }
    }

    /**
     * Same message rule as handleFetchError; the progress state is cleared twice, once posted and
     * once set directly.
     */
    private fun onSendError(de: DataState.Error) {
        if (de.isNetworkError)
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        else
            setErrorMessage(de.message!!)
        progressStateSource.postValue(false)
        setProgressState(false)
    }

    /**
     * When both info and success are present, both are passed to setErrorMessage with success
     * last; the refetch then runs only if a thread id is known.
     */
    private fun onMessageSent(data: PostResponse) {
        if (data.info != null) setErrorMessage(data.info?.message ?: "")
        if (data.success != null) setErrorMessage(data.success?.message ?: "")
        threadId?.let { fetchMessages(it) }
        progressStateSource.postValue(false)
    }

    /**
     * Only stores the details; they take effect the next time fetched messages are mapped.
     */
    fun setDetails(details: InboxDetailsUiModel) {
        inboxDetails = details
    }

    /**
     * Shows the success message before the info message, clears progress, then refetches the
     * thread when one is known, which turns progress back on.
     */
    private fun onProfileResponse(response: PostResponse) {
        if (response.success != null && response.success?.message != null)
            setErrorMessage(response.success?.message!!)
        if (response.info != null && response.info?.message != null)
            setErrorMessage(response.info?.message!!)
        setProgressState(false)
        threadId?.let { fetchMessages(it) }
    }
}
