package com.renvofen.m4marry.ui.main.accountsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.accountsettings.AccountSettingsModel
import com.renvofen.m4marry.data.models.accountsettings.AccountSettingsStatusModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.models.fcm.FcmStatusResponse
import com.renvofen.m4marry.data.repository.AccountSettingsRepository
import com.renvofen.m4marry.data.repository.CommonRepository
import com.renvofen.m4marry.data.repository.FcmRepository
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Account settings: profile visibility, astro/horoscope/recommended visibility, push notification
 * topics, email alerts, language and cache. internetUtils and stringHelper are set by the injector
 * before the screen uses the view model.
 */
class AccountSettingsViewModel(
    private val _dataStoreHelper: DataStoreHelper,
    val _repository: AccountSettingsRepository,
    val myAccountRepository: MyAccountRepository,
    val commonRepository: CommonRepository,
    val fcmRepository: FcmRepository,
    private val _defaultDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    lateinit var internetUtils: InternetUtils
    lateinit var stringHelper: StringHelper

    override val repository: AccountSettingsRepository get() = _repository

    /** The account and profile are reloaded through the account repository. */
    val accountCommonApiRepository: MyAccountRepository get() = myAccountRepository

    var isAccountTypeRoyal = false
        private set

    private val _actionLiveData = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int> get() = _actionLiveData

    val accountStatus = AccountSettingsStatusModel()
    val fetchCompletedLiveData = MutableLiveData<AccountSettingsStatusModel>()
    val accountStatusLiveData: LiveData<AccountSettingsStatusModel> get() = fetchCompletedLiveData

    private val _topicsReadyLiveData = MutableLiveData<Boolean>()
    val topicsReadyLiveData: LiveData<Boolean> get() = _topicsReadyLiveData

    private val _pushStatusLiveData = MutableLiveData<Boolean>()
    val pushStatusLiveData: LiveData<Boolean> get() = _pushStatusLiveData

    private val _progressLiveData2 = MutableLiveData<Boolean>()
    val progressLiveData2: LiveData<Boolean> get() = _progressLiveData2

    private val _settingsLiveData = MutableLiveData<ArrayList<AccountSettingsModel>>()
    val settingsLiveData: LiveData<ArrayList<AccountSettingsModel>> get() = _settingsLiveData

    private val _successStoryLiveData = MutableLiveData<Boolean>()
    val successStoryLiveData: LiveData<Boolean> get() = _successStoryLiveData

    private val _chatbotLiveData = MutableLiveData<ChatbotModel>()
    val chatbotLiveData: LiveData<ChatbotModel> get() = _chatbotLiveData

    val emailAlertsLiveData = MutableLiveData<ArrayList<CommonKeyValueImageModel>>()

    /** The topics the device is subscribed to, as the server last reported or as last saved. */
    var selectedFcmTopics: ArrayList<String> = ArrayList()
        private set
    private var fcmTopics: FcmStatusResponse? = null

    var lastSelectedType: String? = null
        private set
    var lastSelectedValue: String? = null
        private set

    val languages: ArrayList<CommonKeyValueModel> get() = AppUtils.getLanguages()

    init {
        viewModelScope.launch {
            isAccountTypeRoyal = _dataStoreHelper.getAccountType().equals("royale", true)
        }
    }

    fun setLastSelectedType(type: String?) {
        lastSelectedType = type
    }

    fun setLastSelectedValue(value: String?) {
        lastSelectedValue = value
    }

    /** Rows of the main settings list; the adapter reports a tap with the row's itemType. */
    fun buildSettingsList(): ArrayList<AccountSettingsModel> {
        val list = ArrayList<AccountSettingsModel>()
        list.add(AccountSettingsModel(stringHelper.getString(R.string.text_change_password), "", 1, R.drawable.ic_password_enabled, true, isAccountTypeRoyal))
        list.add(AccountSettingsModel(stringHelper.getString(R.string.text_set_photo_video_password), "", 2, R.drawable.ic_password_enabled, true, isAccountTypeRoyal))
        list.add(AccountSettingsModel(stringHelper.getString(R.string.text_set_horoscope_password), "", 3, R.drawable.ic_horoscope_lock_open, true, isAccountTypeRoyal))
        list.add(AccountSettingsModel(stringHelper.getString(R.string.text_email_alerts), "", 15, R.drawable.ic_resend_mail, true, isAccountTypeRoyal))
        list.add(AccountSettingsModel(stringHelper.getString(R.string.text_delete_profile), "", 4, R.drawable.delete_icon_white, false, isAccountTypeRoyal))
        return list
    }

    /**
     * Reads the stored account and profile; each emission updates accountStatus and republishes it.
     */
    fun fetchAccountStatus() {
        viewModelScope.launch {
            _repository.getMyAccountFlow().collect(MyAccountStatusCollector(this@AccountSettingsViewModel))
        }
        viewModelScope.launch {
            _repository.getMyProfileFlow().collect(MyProfileStatusCollector(this@AccountSettingsViewModel))
        }
    }

    fun fetchChatbotStatus() {
        viewModelScope.launch {
            _chatbotLiveData.value = commonRepository.chatbot()
        }
    }

    fun fetchFcmTopics() {
        viewModelScope.launch {
            val result = fcmRepository.getFcmTopics()
            if (result is DataState.Success) {
                result.data?.let {
                    fcmTopics = it
                    selectedFcmTopics = ArrayList(it.myTopics)
                    publishSettingsIfReady()
                }
            }
        }
    }

    /** The notification topic groups are published once the topics have been fetched. */
    fun publishSettingsIfReady() {
        val topics = fcmTopics ?: return
        val list = ArrayList<AccountSettingsModel>()
        for (topic in topics.topics) {
            val model = AccountSettingsModel(validString(topic.name), "", 0, R.drawable.message_notification, true, isAccountTypeRoyal)
            for (sub in topic.sub) {
                model.subItem.add(CommonKeyValueImageModel(validString(sub.identifier), validString(sub.name)))
            }
            list.add(model)
        }
        _settingsLiveData.value = list
    }

    fun fetchPushStatus() {
        viewModelScope.launch {
            _pushStatusLiveData.value = true
            val result = fcmRepository.getFcmStatus()
            if (result is DataState.Success) {
                result.data?.let { _topicsReadyLiveData.value = it.register }
            }
            _pushStatusLiveData.value = false
        }
    }

    /** Saves the topics left selected; the unselected ones are simply not sent. */
    fun updateSelectedTopics(unSelected: ArrayList<String>, selected: ArrayList<String>) {
        viewModelScope.launch {
            _progressLiveData2.value = true
            val result = saveFcmTopic(selected.joinToString(","))
            if (result is DataState.Success) {
                selectedFcmTopics = selected
                result.data?.success?.message?.let { setErrorMessage(it) }
            } else if (result is DataState.Error) {
                handleError(result)
            }
            _progressLiveData2.value = false
        }
    }

    fun saveFcmTopics() {
        updateSelectedTopics(ArrayList(), selectedFcmTopics)
    }

    /** Registers this device's push token when enabling, unregisters the device when disabling. */
    fun togglePushNotification(enable: Boolean) {
        viewModelScope.launch {
            _pushStatusLiveData.value = true
            val result = if (enable) {
                val token = pushToken()
                if (token == null) null else fcmRepository.postPushNotificationToServer(token)
            } else {
                unregisterFcm()
            }
            if (result is DataState.Success) {
                _topicsReadyLiveData.value = enable
                setErrorMessage(stringHelper.getString(if (enable) R.string.notification_enabled_successfully else R.string.notification_disabled_successfully))
            } else {
                _topicsReadyLiveData.value = !enable
                setErrorMessage(stringHelper.getString(if (enable) R.string.failed_to_enable_push_notification else R.string.failed_to_disable_push_notification))
            }
            _pushStatusLiveData.value = false
        }
    }

    private suspend fun pushToken(): String? = suspendCancellableCoroutine { continuation ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            continuation.resume(if (task.isSuccessful) task.result else null)
        }
    }

    fun fetchEmailAlerts() {
        viewModelScope.launch {
            val result = safeApiCall { _repository.getEmailAlertsList() }
            if (result is DataState.Success) {
                val rows = ArrayList<CommonKeyValueImageModel>()
                result.data?.forEach {
                    // The flag is kept as exactly "yes" or "no" in desc.
                    val status = if (it.value.equals("yes", true)) "yes" else "no"
                    rows.add(CommonKeyValueImageModel(validString(it.key), validString(it.name), desc = status))
                }
                emailAlertsLiveData.value = rows
            }
        }
    }

    /** The email alerts sheet asks for the current list. */
    fun fetchAccountSettings() {
        fetchEmailAlerts()
    }

    /** The items handed back by the sheet are the alerts to switch off; every other alert stays on. */
    fun saveEmailAlerts(itemList: ArrayList<CommonKeyValueImageModel>) {
        val map = HashMap<String, String>()
        emailAlertsLiveData.value?.forEach { row ->
            if (row.fieldName != "-1") {
                map[row.fieldName] = if (itemList.any { it.fieldName == row.fieldName }) "no" else "yes"
            }
        }
        postUpdate({ sendEmailAlerts(map) }) { fetchEmailAlerts() }
    }

    fun activateProfile() {
        postUpdate({ _repository.profileStatus("active", "") }) {
            accountStatus.profileStatus = true
            fetchCompletedLiveData.value = accountStatus
        }
    }

    /** type is "astro" or "horoscope". */
    fun updateAccountVisibility(status: Boolean, type: String) {
        // The account is reloaded after the change, so the stored switches follow the server.
        postUpdate({ _repository.lorbeNoAndHoroscopeStatus(status, type).also { if (it is DataState.Success) myAccountRepository.loadMyAccount() } }) {
            if (type == "astro") accountStatus.lorbeNoStatus = status else accountStatus.horoscopeStatus = status
            fetchCompletedLiveData.value = accountStatus
        }
    }

    fun updateRecommendedStatus(status: Boolean) {
        // The profile is reloaded after the change, so the stored switch follows the server.
        postUpdate({ _repository.recommendedProfileStatus(if (status) "yes" else "no").also { if (it is DataState.Success) myAccountRepository.loadMyProfile() } }) {
            accountStatus.recommendedProfileStatus = status
            fetchCompletedLiveData.value = accountStatus
        }
    }

    /** hidden is true when the member's success story is to be hidden. */
    fun updateSuccessStory(hidden: Boolean) {
        postUpdate({ _repository.lorbeNoAndHoroscopeStatus(!hidden, "successStory") }) {
            _successStoryLiveData.value = hidden
        }
    }

    /** The profile was deleted by the delete sheet: the session ends. */
    fun deleteProfile() {
        viewModelScope.launch {
            commonRepository.clearAllData()
            sessionLiveData.value = false
        }
    }

    /** Stored account data is language dependent, so it is dropped before the restart. */
    fun updateLanguage() {
        viewModelScope.launch {
            commonRepository.clearAllDataInLanguageSwitch()
        }
    }

    fun clearCache() {
        viewModelScope.launch {
            commonRepository.clearCache()
            setErrorMessage(stringHelper.getString(R.string.cache_cleared_successfully))
        }
    }

    /** Called from the layout; 13 makes the screen open the general information page. */
    fun navigateChangePassword() {
        _actionLiveData.value = 13
    }

    /** Called from the layout; 12 makes the screen clear the cache. */
    fun navigateHoroscopePassword() {
        _actionLiveData.value = 12
    }

    fun actionBack() {
        _actionLiveData.value = 999
    }

    /**
     * Runs one settings request with the progress shown; without internet nothing is sent. On
     * success the server's message is shown and onSuccess runs.
     */
    private fun postUpdate(call: suspend () -> DataState<PostResponse>, onSuccess: () -> Unit) {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            _progressLiveData2.value = true
            when (val result = safeApiCall { call() }) {
                is DataState.Success -> {
                    val response: PostResponse? = result.data
                    (response?.success?.message ?: response?.info?.message)?.let { setErrorMessage(it) }
                    onSuccess()
                }
                is DataState.Error -> handleError(result)
            }
            _progressLiveData2.value = false
        }
    }

    private fun handleError(error: DataState.Error) {
        if (error.isNetworkError) {
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        } else {
            setErrorMessage(error.message)
        }
    }
}
