/*
 * Backs a conversation screen for one shortlist entry: it loads the message thread, checks and
 * sends new text, and reports results to the UI through LiveData. Fetch and send each check for
 * internet, call the repository through safeApiCall, then pass the DataState to a handler that
 * updates the list, error message and progress flag. One messageList is shared by both paths. A
 * fetch replaces its contents, a successful send appends a locally built item, and both post that
 * same instance to messagesData. The draft is held in messageText, and validateMessage must pass
 * before it calls sendMessage.
 */
package com.renvofen.m4marry.ui.main.welnezo.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.room.entity.RoyalUserEntity
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.welnezo.MessagesDto
import com.renvofen.m4marry.data.models.welnezo.MessagesModel
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountModel
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The injected _ioDispatcher is used only to run the emoji scan off the calling thread.
 */
class MessageViewModel(
    val _repository: MyAccountRepository,
    val internetUtils: InternetUtils,
    val stringHelper: StringHelper,
    private val _ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Filled by getMyAccountStatus together with myAccountData.
     */
    private var accountModel: MyAccountModel? = null

    private val actionData = MutableLiveData<Int>()
    private val nameData = MutableLiveData<String>()
    val actionLiveData: LiveData<Int> get() = actionData
    private val messagesData = MutableLiveData<ArrayList<MessagesModel>>()
    private val messageListLiveData: LiveData<ArrayList<MessagesModel>> = messagesData
    /**
     * Draft text to send; it changes only through setMessageText and starts empty.
     */
    private var messageText: String = ""
    /**
     * The single backing list for the thread, written by both handleFetchSuccess and
     * handleSendSuccess.
     */
    private val messageList = ArrayList<MessagesModel>()
    private val myAccountData = MutableLiveData<MyAccountModel>()
    private val accountFreeData = MutableLiveData<Boolean>()
    private val accountFreeLiveData: LiveData<Boolean> = accountFreeData

    private val charCountData = MutableLiveData<String>()
    val charCountLiveData: LiveData<String> get() = charCountData

    /**
     * The account load starts as soon as the ViewModel is created.
     */
    init {
        getMyAccountStatus()
    }

    fun loadUserDetails() {
        viewModelScope.launch {
            _repository.getUserInfo().collect { list ->
                updateAccountStatus(list)
            }
        }
    }

    /**
     * Only the first entity counts: a status such as "Premium Free" gives true, while no user, a
     * null status or an empty status gives false.
     */
    private fun updateAccountStatus(list: List<RoyalUserEntity>) {
        val user = list.firstOrNull()
        val isFree = user?.accountStatus
            ?.takeIf { it.isNotEmpty() }
            ?.endsWith("Free", ignoreCase = true) == true
        accountFreeData.value = isFree
    }

    /**
     * Scans each UTF-16 char and returns at the first match. A character outside the Basic
     * Multilingual Plane is stored as a surrogate pair, so "hi 😀" matches on its high surrogate.
     */
    private fun containsEmoji(s: String): Boolean {
        val isEmoji =
            { charType: Int -> charType == Character.SURROGATE.toInt() || charType == Character.OTHER_SYMBOL.toInt() }

        s.forEach { char ->
            if (isEmoji(Character.getType(char))) {
                return true
            }
        }
        return false
    }

    /**
     * Takes the TextWatcher parameters but uses only s. For example, 12 characters show "12/500",
     * and past 500 an error is raised. The text is not stored in messageText here.
     */
    fun onMessageChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val text = s.toString()
        println("MessageViewModel onMessageChanged : $text")

        val length = text.length
        charCountData.value = "$length/500"

        if (length > 500) {
            setErrorMessage(stringHelper.getString(R.string.txt_char_limit_error))
        }
    }

    fun fetchMessages(shortListId : String) {
        // Progress is switched on before the coroutine starts. Each branch below, or its handler,
        // switches it off again.
        setProgressState(true)
        viewModelScope.launch {
            if (internetUtils.checkForInternet()) {
                when (val result = safeApiCall { _repository.getMessages(shortListId) }) {
                    is DataState.Success -> {
                        handleFetchSuccess(result.data)
                    }
                    is DataState.Error -> {
                        handleFetchError(result)
                    }
                }
            }else {
                setErrorMessage(stringHelper.getString(R.string.txt_no_internet))
                setProgressState(false)
            }
        }
    }

    /**
     * Wrapping the call in async and await inside withContext gives the same Boolean as a direct
     * call, but it suspends the caller while the scan runs on _ioDispatcher.
     */
    private suspend fun checkHasEmoji(text: String): Boolean {
        return withContext(_ioDispatcher) {
            val hasEmojis = async {
                containsEmoji(text)
            }
            hasEmojis.await()
        }
    }

    /**
     * Checks run in this order: empty, then emoji, then length. The first failure sets its error
     * and nothing is sent.
     */
    fun validateMessage(shortListId: String) {
        viewModelScope.launch {
            // Only trailing whitespace is removed, so "   " becomes empty, while "  hi" keeps its
            // leading spaces.
            val message = messageText.trimEnd().toString()

            if (message.isEmpty()) {
                setErrorMessage(stringHelper.getString(R.string.message_cant_be_empty))
            } else {
                val hasEmoji = checkHasEmoji(message)
                if (hasEmoji) {
                    setErrorMessage(stringHelper.getString(R.string.txt_error_emoji))
                } else {
                    if (message.length > 500) {
                        setErrorMessage(stringHelper.getString(R.string.txt_char_limit_error))
                    } else {
                        sendMessage(shortListId)
                    }
                }
            }
        }
    }

    fun sendMessage(shortListId : String) {
        viewModelScope.launch {
            // messageText is read again here, so whatever is set when this coroutine runs is what
            // gets sent.
            val message = messageText.trimEnd().toString()

            if (internetUtils.checkForInternet()) {
                // The time is taken before the request and formatted in English as a 12-hour clock
                // with an AM/PM marker. It becomes the timestamp of the local item.
                val currentDate = Date()
                val formatter = SimpleDateFormat("dd MMM yyyy hh:mm:ss a", Locale.ENGLISH)
                val date = formatter.format(currentDate)

                progressLiveData.value = true

                when (val result = safeApiCall { _repository.sendMessage(shortListId, message) }){
                    is DataState.Success -> {
                        val data = result.data
                        handleSendSuccess(
                            data, message, date
                            )
                    }
                    is DataState.Error -> {
                        handleSendError(result)
                    }
                }
            }else {
                setErrorMessage(stringHelper.getString(R.string.txt_no_internet))
                setProgressState(false)
            }
        }
    }

    private fun handleFetchSuccess(data: MessagesDto) {
        // When userDetails is null, nameData keeps its previous value.
        data.userDetails?.let {
            nameData.value = it.name ?: ""
        }

        // messageList is cleared first, so each fetch replaces what was held before.
        messageList.clear()
        data.messages?.forEach{ item ->
            // 1 = sent by the user, 2 = received
            var userType = 2

            // The match is case-sensitive. Any messageFrom containing "user" is marked as sent
            // (1), and every other value, including null, is marked as received (2).
            val sentToText = item.messageFrom?.let {
                if(it.contains("user")){
                    userType = 1
                    stringHelper.getString(R.string.txt_sent_on)
                }
                else{
                    userType = 2
                    stringHelper.getString(R.string.txt_received_on)
                }
            } ?: stringHelper.getString(R.string.txt_received_on)

            messageList.add(
                MessagesModel(
                    message = item.messageText ?: "",
                    timeStamp = sentToText + item.sentDate,
                    itemType = userType
                )
            )
        }

        if (messageList.isNotEmpty()) {
            // The posted object is the same messageList instance, so later appends in
            // handleSendSuccess change the list that observers already hold.
            messagesData.value = messageList
        } else {
            // Emit an empty list when there are no messages
            messagesData.value = arrayListOf()
        }
        setProgressState(false)
    }

    private fun handleFetchError(result: DataState.Error) {
        // Network failures get a generic string, and other failures show the message from the
        // server.
        if (result.isNetworkError)
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        else
            setErrorMessage(result.message!!)
        setProgressState(false)
    }

    private fun handleSendSuccess(
        data: PostResponse,
        message: String,
        date: String
    ) {
        // When both info and success are present, the message from success is set last.
        data.info?.let {
            setErrorMessage(it.message ?: "")
        }
        data.success?.let {
            setErrorMessage(it.message ?: "")
        }
        // The sent message is appended locally as a sent item instead of fetching the thread
        // again.
        messageList.add(
            MessagesModel(
                message = message,
                timeStamp = stringHelper.getString(R.string.txt_sent_on) + date,
                itemType = 1
            )
        )

        // Posting the same instance again is what tells observers that the list has grown.
        messagesData.value = messageList
        setProgressState(false)
    }


    private fun handleSendError(result: DataState.Error) {
        if (result.isNetworkError)
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        else
            setErrorMessage(result.message!!)
        setProgressState(false)
    }

    fun actionBack() {
        // setValue always notifies observers, so each tap delivers 1 even if the value is already
        // 1.
        actionData.value = 1
    }

    val messagesLiveData2: LiveData<ArrayList<MessagesModel>>
        get() = messageListLiveData

    fun setAccountModel(accountModel: MyAccountModel?) {
        this.accountModel = accountModel
    }

    /**
     * Exposes the mutable holder filled by fetch; a null name becomes "".
     */
    fun getNameData(): MutableLiveData<String> = nameData

    fun getMessageText(): String {
        return messageText
    }

    fun setMessageText(message: String) {
        this.messageText = message
    }

    override val repository: MyAccountRepository get() {
        return _repository
    }

    fun getAccountFreeLiveData(): LiveData<Boolean> {
        return accountFreeLiveData
    }

    fun getMyAccountData(): MutableLiveData<MyAccountModel> {
        return myAccountData
    }

    fun getMyAccountStatus() {
        viewModelScope.launch {
            val model = _repository.getMyAccount()
        // When the repository returns null, neither accountModel nor myAccountData is updated.
        model?.let {
            setAccountModel(it)
            getMyAccountData().value = it
        }
    }
    }

}
